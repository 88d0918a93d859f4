/*
 * Signs in with the sign-in view model's validated email and password, passing them with the
 * caller's callbacks to the view model's use case. The top-level signInCoroutine only wraps the
 * class, and because it suspends, the caller supplies the coroutine.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SigninInput

class SignInCoroutine(
    private val viewModel: SignInViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend fun signIn() {
        val fields = listOf(
            viewModel.emailValidator.get(),
            viewModel.passwordValidator.get()
        )
        // If either validator yields null, nothing is sent and no callback runs; the email is
        // trimmed but the password is kept as typed.
        if (fields.all { it != null }) {
            val (email, password) = fields.filterNotNull()
            val input = SigninInput(email.trim(), password)
            viewModel.usecase.signIn(
                onLoading = onLoading,
                onSuccess = onSuccess,
                onError = onError,
                signinInput = input
            )
        }
    }
}

/**
 * Signs in with the view model's email and password; see SignInCoroutine.
 */
suspend fun signInCoroutine(
    request: SignInViewModel,
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) = SignInCoroutine(request, onLoading, onSuccess, onError).signIn()
