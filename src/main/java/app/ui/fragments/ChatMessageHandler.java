/*
 * Error callback for the removal that ConfirmWithdrawAction launches: it casts its argument to
 * Message and shows the message text on the PaymentInformationFragment that started the removal.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

public final class ChatMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConfirmWithdrawAction owner;

    public ChatMessageHandler(ConfirmWithdrawAction confirmWithdrawAction) {
        super(1);
        this.owner = confirmWithdrawAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        // The fragment is reached through the action's own owner, so the error appears on the
        // screen that asked for the removal.
        this.owner.owner.showError(message.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
