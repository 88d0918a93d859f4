package app.account.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadAction extends Lambda<Unit> implements Function1<Message, Unit> {

    public final Unit invoke(Message arg) {
        Message message = (Message)arg;
        String text = message.getMessage();
        // The Message's text goes to the owner's showNetworkStateDialog along with the string
        // "profileGET"; the other arguments are fixed.
        this.owner.showNetworkStateDialog(0, text, "profileGET");
        return Unit.INSTANCE;
    }

    public ProfileLoadAction(UpdateProfileFragment updateProfileFragment) {
        super(1);
        this.owner = updateProfileFragment;
    }

    public final UpdateProfileFragment owner;
}
