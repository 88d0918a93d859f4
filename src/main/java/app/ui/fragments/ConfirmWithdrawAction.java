package app.ui.fragments;

import app.ui.common.ViewBindingsKt;
import app.wallet.model.PaymentMethod;
import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.obrabex.profilesettings.vm.RemovePaymentInfoCoroutine;
import app.obrabex.profilesettings.vm.RemoveWithdrawalInfoCoroutine;

import java.util.Objects;

/**
 * Removes stored payment or withdrawal information, choosing the coroutine by the view model's
 * informationType.
 */
public final class ConfirmWithdrawAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PaymentInformationFragmentHolder owner;

    public ConfirmWithdrawAction(PaymentInformationFragmentHolder paymentInformationFragmentHolder) {
        super(0);
        this.owner = paymentInformationFragmentHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentInformationFragment fragment = this.owner.fragment;
        PaymentInformationFragment.Companion companion = PaymentInformationFragment.Companion;
        PaymentInfoViewModel viewModel = fragment.getViewModel();
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.fragment);
        NotifyInfoLoadedAction onSuccess = new NotifyInfoLoadedAction(this);
        ChatMessageHandler onError = new ChatMessageHandler(this);
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoadingProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        PaymentMethod paymentMethod = viewModel.informationType;
        // An unset informationType never launches anything. If the preceding call returns, throw
        // null raises NullPointerException.
        if (paymentMethod == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("informationType");
            throw null;
        } else if (paymentMethod == PaymentMethod.BANK || paymentMethod == PaymentMethod.PAYPAL_FOR_WITHDRAWAL) {
            kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveWithdrawalInfoCoroutine(viewModel, loadingProgressListener, onSuccess, onError, null));
            return kotlin.Unit.INSTANCE;
        } else {
            kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemovePaymentInfoCoroutine(viewModel, loadingProgressListener, onSuccess, onError, null));
            return kotlin.Unit.INSTANCE;
        }
    }
}
