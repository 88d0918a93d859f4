/*
 * Submits a secret-question answer through the use case's changeSecretQuestion. forgetPassword
 * launches a ChangeQuestionAction in the view model's scope, and the action wraps the answer in a
 * VerifyFromInput.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.VerifyFromInput
import kotlinx.coroutines.launch

class ChangeQuestionAction(
    private val viewModel: SecretQuestionViewModel3,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (String) -> Unit,
    private val answer: String
) {
    suspend operator fun invoke() {
        // Errors reach the caller only as their message text, so any error code is dropped here.
        viewModel.usecase.changeSecretQuestion(
            onLoading,
            onDone,
            { error -> onError(error.message) },
            VerifyFromInput(answer)
        )
    }
}

/**
 * Asks for a verification code through the given channel in the view model's scope; see
 * ChangeQuestionAction.
 */
fun SecretQuestionViewModel3.forgetPassword(
    answer: String,
    onLoading: (Boolean) -> Unit,
    onDone: () -> Unit,
    onError: (String) -> Unit
) {
    scope.launch { ChangeQuestionAction(this@forgetPassword, onLoading, onDone, onError, answer)() }
}
