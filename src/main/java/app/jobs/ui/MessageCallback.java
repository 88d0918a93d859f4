/*
 * The error callback for JobActionHandler. It takes a Message and shows its text on the handler's
 * host, owner.this$0.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageCallback extends Lambda implements Function1 {
    public final JobActionHandler owner;

    public MessageCallback(JobActionHandler jobActionHandler) {
        super(1);
        this.owner = jobActionHandler;
    }

    @Override
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        // A null Message throws NullPointerException here, before anything is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        this.owner.this$0.showMessage(message.getMessage());
        return Unit.INSTANCE;
    }
}
