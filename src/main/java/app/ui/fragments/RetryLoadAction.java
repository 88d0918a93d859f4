/*
 * When invoked it dismisses its PaymentMethodsFragment and returns Unit; it takes no input and
 * starts no loading itself.
 */
package app.ui.fragments;

public final class RetryLoadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PaymentMethodsFragment owner;

    public RetryLoadAction(PaymentMethodsFragment paymentMethodsFragment) {
        super(0);
        this.owner = paymentMethodsFragment;
    }

    @Override // q.r.b.a
    public final kotlin.Unit invoke() {
        this.owner.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
