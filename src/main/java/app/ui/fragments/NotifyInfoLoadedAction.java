/*
 * Success callback for ConfirmWithdrawAction: once the removal succeeds, it asks the
 * PaymentInformationFragment's WithdrawalActions listener to show the withdrawal filter for the
 * view model's current information type.
 */
package app.ui.fragments;

import app.profile.view.WithdrawalActions;

public final class NotifyInfoLoadedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConfirmWithdrawAction owner;

    public NotifyInfoLoadedAction(ConfirmWithdrawAction confirmWithdrawAction) {
        super(0);
        this.owner = confirmWithdrawAction;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        PaymentInformationFragment paymentInformationFragment = this.owner.owner;
        WithdrawalActions withdrawalActions = paymentInformationFragment.getListener();
        // If no listener is attached, nothing happens and Unit is returned.
        if (withdrawalActions != null) {
            withdrawalActions.showWithdrawalFilter(paymentInformationFragment.getViewModel().getInformationType());
        }
        return kotlin.Unit.INSTANCE;
    }
}
