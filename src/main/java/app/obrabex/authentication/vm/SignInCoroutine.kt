package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.SigninInput

class SignInCoroutine(
    private val viewModel: SignInViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onCancel: () -> Unit,
    private val onError: (Any) -> Unit
) {
    suspend fun signIn() {
        val fields = listOf(
            viewModel.emailField.get(),
            viewModel.passwordField.get()
        )
        // If either field is null, no request is made and no callback fires.
        if (fields.all { it != null }) {
            val (email, password) = fields.filterNotNull()
            // Only the email is trimmed; the password is sent exactly as typed.
            val input = SigninInput(email.trim(), password)
            viewModel.signinApi.signIn(
                onSuccess = onSuccess,
                onCancel = onCancel,
                onError = onError,
                signinInput = input
            )
        }
    }
}
