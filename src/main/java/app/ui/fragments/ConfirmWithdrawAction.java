/*
 * Removes the saved payment or withdrawal details shown by a PaymentInformationFragment. When
 * invoked it builds a progress listener and success and error callbacks, checks them for null,
 * then uses the view model's informationType to pick a removal coroutine and launches it on the
 * view model's scope. invoke returns Unit at once and does not wait for the coroutine to finish.
 */
package app.ui.fragments;

import app.ui.common.ViewBindingsKt;
import app.wallet.model.PaymentMethod;
import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.obrabex.profilesettings.vm.RemovePaymentInfoCoroutineKt;
import app.obrabex.profilesettings.vm.RemoveWithdrawalInfoCoroutineKt;

import java.util.Objects;

public final class ConfirmWithdrawAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PaymentInformationFragment owner;

    public ConfirmWithdrawAction(PaymentInformationFragment paymentInformationFragmentHolder) {
        super(0);
        this.owner = paymentInformationFragmentHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        PaymentInformationFragment fragment = this.owner;
        PaymentInformationFragment.Companion companion = PaymentInformationFragment.Companion;
        PaymentInfoViewModel viewModel = fragment.getViewModel();
        // Shows and hides the fragment's progress indicator while the coroutine runs.
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner);
        // On success NotifyInfoLoadedAction asks the fragment's listener to show the withdrawal
        // filter; on failure ChatMessageHandler shows the message text.
        NotifyInfoLoadedAction onSuccess = new NotifyInfoLoadedAction(this);
        ChatMessageHandler onError = new ChatMessageHandler(this);
        // Fails fast with NullPointerException if the fragment has no view model, before any
        // coroutine is launched.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoadingProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        // informationType must be set before this runs; a null value throws the
        // uninitialized-property exception and nothing is launched.
        PaymentMethod paymentMethod = viewModel.informationType;
        if (paymentMethod == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("informationType");
            throw null;
        } else if (paymentMethod == PaymentMethod.BANK || paymentMethod == PaymentMethod.PAYPAL_FOR_WITHDRAWAL) {
            kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoveWithdrawalInfoCoroutineKt.removeWithdrawalInfoCoroutine(viewModel, loadingProgressListener, onSuccess, onError, continuation));
            return kotlin.Unit.INSTANCE;
        } else {
            kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemovePaymentInfoCoroutineKt.removePaymentInfoCoroutine(viewModel, loadingProgressListener, onSuccess, onError, continuation));
            return kotlin.Unit.INSTANCE;
        }
    }
}
