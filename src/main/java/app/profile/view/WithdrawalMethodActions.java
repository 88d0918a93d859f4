/*
 * Extends TextCallback with one method taking a @NotNull WithdrawalMethodOutput and one
 * no-argument void callback.
 */
package app.profile.view;

import org.jetbrains.annotations.NotNull;

import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.ui.callbacks.TextCallback;

public interface WithdrawalMethodActions extends TextCallback {

    void showWithdrawalMethod(@NotNull WithdrawalMethodOutput item);

    void onHide();
}
