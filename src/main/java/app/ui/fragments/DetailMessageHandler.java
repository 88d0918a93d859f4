/*
 * Error callback for PaymentMethodsFragment: it receives a Message and shows its text through the
 * fragment's showError. Because it returns Unit, it can be passed wherever a one-argument Kotlin
 * function is expected.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

public final class DetailMessageHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Message, kotlin.Unit> {
    public final PaymentMethodsFragment owner;

    public DetailMessageHandler(PaymentMethodsFragment paymentMethodsFragment) {
        super(1);
        this.owner = paymentMethodsFragment;
    }

    @Override // q.r.b.l_2
    public kotlin.Unit invoke(Message message) {
        // Only getMessage() is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        this.owner.showError(message.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
