/*
 * Extends TextCallback with two methods taking a wallet PaymentMethod; the second also receives a
 * PaymentMethodOutput and a WithdrawalMethodOutput.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.ui.callbacks.TextCallback;
import app.wallet.model.PaymentMethod;

public interface WithdrawalActions extends TextCallback {
    void showWithdrawalFilter(PaymentMethod event);

    void showWithdrawalDetails(PaymentMethod event, PaymentMethodOutput output, WithdrawalMethodOutput methodOutput);
}
