package app.ui.fragments;

/**
 * Only dismisses the payment methods fragment and triggers no reload.
 */
public final class RetryLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PaymentMethodsFragment owner;

    public RetryLoadAction(PaymentMethodsFragment paymentMethodsFragment) {
        super(0);
        this.owner = paymentMethodsFragment;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        this.owner.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
