package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageHandler extends Lambda implements Function1 {
    public final AddUpdateJobFragment.SubmitAction owner;

    public ShowMessageHandler(AddUpdateJobFragment.SubmitAction submitAction) {
        super(1);
        this.owner = submitAction;
    }

    @Override
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        // A null Message throws here; otherwise only its text reaches the fragment's showMessage
        // through the submit action's this$0.
        Intrinsics.checkNotNullParameter(message, "it");
        this.owner.this$0.showMessage(message.getMessage());
        return Unit.INSTANCE;
    }
}
