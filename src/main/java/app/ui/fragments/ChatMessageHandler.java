package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

/**
 * Error callback for ConfirmWithdrawAction. Shows the Message text on the payment information
 * fragment.
 */
public final class ChatMessageHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final ConfirmWithdrawAction owner;

    public ChatMessageHandler(ConfirmWithdrawAction confirmWithdrawAction) {
        super(1);
        this.owner = confirmWithdrawAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        // Only getMessage() is shown, and other Message fields are ignored.
        Message message = (Message) obj;
        q.r.c.j.e(message, "it");
        this.owner.owner.fragment.showError(message.getMessage());
        return q.m.a;
    }
}
