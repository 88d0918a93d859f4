package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ChangeEmailInput

class ChangeEmailCoroutine(
    private val viewModel: AuthVerificationViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onCancel: () -> Unit,
    private val onError: (Any) -> Unit
) {
    suspend fun changeEmail() {
        // With no code entered, nothing is sent and no callback runs.
        viewModel.codeField.get()?.let { code ->
            val input = ChangeEmailInput(
                email = viewModel.token,
                code = code,
                answer = viewModel.answers
            )

            viewModel.verificationUsecase.changeEmail(onSuccess, onCancel, onError, input)
        }
    }
}
