/*
 * Sends a withdrawal request for the amount held by the view model's amount validator, to the
 * withdrawal method chosen when the object was built. The caller's onSuccess serves as the loading
 * callback, onError receives any failure, and a successful result triggers onComplete.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalRequestInput
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput

class WithdrawFundsCoroutine(
    private val viewModel: WithdrawalAmountViewModel,
    private val onSuccess: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Message) -> Unit,
    private val method: WithdrawalMethodOutput,
) {
    suspend fun execute() {
        viewModel.walletUsecase.requestWithdrawFunds(
            onLoading = onSuccess,
            onSuccess = WithdrawalResultHandler(),
            onError = onError,
            withdrawalRequestInput = WithdrawalRequestInput(
                amount = viewModel.amountValidator.value?.toDouble() ?: 0.toDouble(),
                withdrawalId = method.id
            )

        )
    }

    /**
     * Passed to the use case as onSuccess.
     */
    inner class WithdrawalResultHandler : (WithdrawalRequestOutput) -> Unit {
        override fun invoke(output: WithdrawalRequestOutput) {
            onComplete()
        }
    }
}
