/*
 * Error callback for SendUserAction: it casts its argument to Message and shows the message text
 * on the PaymentMethodsFragment that started the request.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

public final class ReplyMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SendUserAction owner;

    public ReplyMessageHandler(SendUserAction sendUserAction) {
        super(1);
        this.owner = sendUserAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        this.owner.owner.showError(message.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
