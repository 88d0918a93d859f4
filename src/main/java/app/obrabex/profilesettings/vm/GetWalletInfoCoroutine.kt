/*
 * Loads the wallet summary through the view model's wallet use case and fills the withdrawal
 * screen from it. The handler writes the result into the view model's observable fields, then adds
 * a range rule to the amount validator. The caller's onSuccess is passed as the loading callback,
 * and onComplete runs only after the fields and validator are updated.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WalletInfo
import com.app.aydo.R
import java.util.Locale

class GetWalletInfoCoroutine(
    private val viewModel: WithdrawalAmountViewModel,
    private val onSuccess: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Message) -> Unit,
) {
    suspend fun execute() {
        // The use case calls WalletInfoHandler on success, and calls onError on failure with a
        // Message.
        viewModel.walletUsecase.getWalletInfo(
            onLoading = onSuccess,
            onSuccess = WalletInfoHandler(),
            onError = onError
        )
    }

    inner class WalletInfoHandler : (WalletInfo) -> Unit {
        override fun invoke(walletInfo: WalletInfo) {
            // The result is kept on the view model so that later steps can read it.
            viewModel.walletInfo = walletInfo
            // This line and the next two format the amounts the same way, as two decimals followed
            // by the usd string. For example, 12.5 becomes "12.50" plus that string, and
            // Locale.ENGLISH keeps the decimal point whatever the device locale is.
            viewModel.balance.set(
                String.format(
                    Locale.ENGLISH,
                    "%.2f %s",
                    walletInfo.myWalletAmount,
                    viewModel.getString(R.string.usd)
                )
            )
            viewModel.available.set(
                String.format(
                    Locale.ENGLISH,
                    "%.2f %s",
                    walletInfo.minimumWithdrawalAmount,
                    viewModel.getString(R.string.usd)
                )
            )
            viewModel.amount.set(
                String.format(
                    Locale.ENGLISH,
                    "%.2f %s",
                    walletInfo.withdrawalCharges,
                    viewModel.getString(R.string.usd)
                )
            )
            viewModel.amountValidator.addRule(viewModel.getString(R.string.choose_another_amount), viewModel.rangeValidator)
            // The amount is checked again only if it was already validated, so the new rule
            // applies to an amount that is already shown.
            if (viewModel.amountValidator.validated) viewModel.amountValidator.validate(true)
            onComplete()
        }
    }
}
