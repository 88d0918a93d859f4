package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

/**
 * Error callback for SendUserAction. Shows the Message text on the payment methods fragment.
 */
public final class ReplyMessageHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final SendUserAction owner;

    public ReplyMessageHandler(SendUserAction sendUserAction) {
        super(1);
        this.owner = sendUserAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        q.r.c.j.e(message, "it");
        this.owner.owner.outer.fragment.showError(message.getMessage());
        return q.m.a;
    }
}
