/*
 * The error callback for CancelJobAction. It takes a Message and shows its text on the host
 * reached through owner.confirmAction.host.this$0.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final CancelJobAction owner;

    public ErrorHandler(CancelJobAction cancelJobAction) {
        super(1);
        this.owner = cancelJobAction;
    }

    @Override
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        // A null Message throws NullPointerException here, before anything is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        this.owner.confirmAction.host.this$0.showMessage(message.getMessage());
        return Unit.INSTANCE;
    }
}
