/*
 * Asks the verification use case to send a new email code, passing the caller's loading, success
 * and error callbacks unchanged; the resendEmail extension launches this in the view model's scope
 * and returns at once without waiting for the result.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

class ResendEmailCoroutine(
    private val viewModel: AuthVerificationViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend fun resendEmail() {
        viewModel.verificationUsecase.resendEmailPin(onLoading, onSuccess, onError)
    }
}

/**
 * Requests a new email code in the view model's scope.
 */
fun AuthVerificationViewModel.resendEmail(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { ResendEmailCoroutine(this@resendEmail, onLoading, onSuccess, onError).resendEmail() }
}
