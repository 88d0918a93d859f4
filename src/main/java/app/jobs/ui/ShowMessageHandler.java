/*
 * The error callback for the add/update job fragment. It passes the text of a Message to the
 * fragment's showMessage.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageHandler extends Lambda implements Function1 {
    public final AddUpdateJobFragment owner;

    public ShowMessageHandler(AddUpdateJobFragment submitAction) {
        super(1);
        this.owner = submitAction;
    }

    @Override
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        // A null Message throws here; otherwise only its text reaches the fragment's showMessage.
        Intrinsics.checkNotNullParameter(message, "it");
        this.owner.showMessage(message.getMessage());
        return Unit.INSTANCE;
    }
}
