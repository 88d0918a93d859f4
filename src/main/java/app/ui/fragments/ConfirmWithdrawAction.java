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
public final class ConfirmWithdrawAction extends q.r.c.k_2 implements q.r.b.a {
    public final PaymentInformationFragmentHolder owner;

    public ConfirmWithdrawAction(PaymentInformationFragmentHolder paymentInformationFragmentHolder) {
        super(0);
        this.owner = paymentInformationFragmentHolder;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        PaymentInformationFragment fragment = this.owner.fragment;
        PaymentInformationFragment.Companion companion = PaymentInformationFragment.Companion;
        PaymentInfoViewModel viewModel = fragment.getViewModel();
        q.r.b.l_2<Boolean, q.m> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.fragment);
        NotifyInfoLoadedAction onSuccess = new NotifyInfoLoadedAction(this);
        ChatMessageHandler onError = new ChatMessageHandler(this);
        Objects.requireNonNull(viewModel);
        q.r.c.j.e(loadingProgressListener, "onLoadingProgress");
        q.r.c.j.e(onSuccess, "onSuccess");
        q.r.c.j.e(onError, "onError");
        PaymentMethod paymentMethod = viewModel.informationType;
        // An unset informationType never launches anything. If the preceding call returns, throw
        // null raises NullPointerException.
        if (paymentMethod == null) {
            q.r.c.j.l("informationType");
            throw null;
        } else if (paymentMethod == PaymentMethod.BANK || paymentMethod == PaymentMethod.PAYPAL_FOR_WITHDRAWAL) {
            f.a.h.F(viewModel.scope, null, null, new RemoveWithdrawalInfoCoroutine(viewModel, loadingProgressListener, onSuccess, onError, null), 3, null);
            return q.m.a;
        } else {
            f.a.h.F(viewModel.scope, null, null, new RemovePaymentInfoCoroutine(viewModel, loadingProgressListener, onSuccess, onError, null), 3, null);
            return q.m.a;
        }
    }
}
