/*
 * Turns the verification view model's code field and answers into a change-email request and hands
 * it, with the caller's loading, success and error callbacks, to the verification use case; the
 * extension below starts this in the view model's scope.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ChangeEmailInput
import kotlinx.coroutines.launch
import app.obrabex.datainterfaces.models.Message

class ChangeEmailCoroutine(
    private val viewModel: AuthVerificationViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend fun changeEmail() {
        // A null code sends nothing and fires no callback.
        viewModel.codeField.get()?.let { code ->
            val input = ChangeEmailInput(
                email = viewModel.token,
                code = code,
                answer = viewModel.answers
            )

            viewModel.verificationUsecase.changeEmail(onLoading, onSuccess, onError, input)
        }
    }
}

/**
 * Sends the email change with its code in the view model's scope.
 */
fun AuthVerificationViewModel.changeEmail(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { ChangeEmailCoroutine(this@changeEmail, onLoading, onSuccess, onError).changeEmail() }
}
