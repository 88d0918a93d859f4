/*
 * The error callback that AcceptJobAction passes to acceptAndStartJob. It shows the Message text
 * on the same host that tracked the accept.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final AcceptJobAction owner;

    public ErrorMessageHandler(AcceptJobAction acceptJobAction) {
        super(1);
        this.owner = acceptJobAction;
    }

    @Override
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        // A null Message throws NullPointerException here, before anything is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        this.owner.owner.this$0.showMessage(message.getMessage());
        return Unit.INSTANCE;
    }
}
