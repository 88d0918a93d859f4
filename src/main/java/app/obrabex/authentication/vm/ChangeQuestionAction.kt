package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.VerifyFromInput

class ChangeQuestionAction(
    private val viewModel: SecretQuestionViewModel3,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (String) -> Unit,
    private val answer: String
) {
    suspend operator fun invoke() {
        // Only the message text of a failure reaches onError; the error code is dropped.
        viewModel.usecase.changeSecretQuestion(
            onLoading,
            onDone,
            { error -> onError(error.message) },
            VerifyFromInput(answer)
        )
    }
}
