package app.account.ui;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.ui.fragments.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadAction extends Lambda implements Function1 {

    public final Object invoke(Object arg) {
        Message message = (Message)arg;
        String text = message.getMessage();
        // The Message's text goes to BaseDialogFragment.request along with the string
        // "profileGET"; the other arguments are fixed.
        BaseDialogFragment.request(this.owner, 0, text, "profileGET", 1, null);
        return Unit.INSTANCE;
    }

    public ProfileLoadAction(UpdateProfileFragment updateProfileFragment) {
        super(1);
        this.owner = updateProfileFragment;
    }

    public final UpdateProfileFragment owner;
}
