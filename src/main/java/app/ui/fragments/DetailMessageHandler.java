package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

/**
 * Displays a Message's text on the PaymentMethodsFragment through showError.
 */
public final class DetailMessageHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final PaymentMethodsFragment owner;

    public DetailMessageHandler(PaymentMethodsFragment paymentMethodsFragment) {
        super(1);
        this.owner = paymentMethodsFragment;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        // Anything but a Message fails this cast, and only getMessage() is used.
        Message message = (Message) obj;
        q.r.c.j.e(message, "it");
        this.owner.showError(message.getMessage());
        return q.m.a;
    }
}
