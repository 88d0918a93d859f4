package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalRequestInput
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput

class WithdrawFundsCoroutine(
    private val viewModel: RequestWithdrawalViewModel,
    private val onSuccess: (WithdrawalRequestOutput) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (ErrorType) -> Unit,
    private val method: WithdrawalMethodOutput,
) {
    suspend fun execute() {
        viewModel.walletUsecase.requestWithdrawFunds(
            onLoading = onSuccess,
            onSuccess = WithdrawalResultHandler(),
            onError = onError,
            withdrawalRequestInput = WithdrawalRequestInput(
                amount = viewModel.amountValidator.text?.toDouble() ?: 0.toDouble(),
                paymentMethodId = method.id
            )

        )
    }

    /**
     * Ignores the returned output and only calls onComplete. onSuccess is never invoked from here.
     */
    inner class WithdrawalResultHandler : (WithdrawalRequestOutput) -> Unit {
        override fun invoke(output: WithdrawalRequestOutput) {
            onComplete()
        }
    }
}
