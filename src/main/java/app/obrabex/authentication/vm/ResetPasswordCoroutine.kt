/*
 * Reads the password and pin fields of ChangePasswordViewModel2 and, when both are non-null, sends
 * them as ResetPasswordInput through changePasswordUsecase. The extension function runs this in
 * the caller's coroutine instead of launching a new one.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ResetPasswordInput

class ResetPasswordCoroutine(
    private val viewModel: ChangePasswordViewModel2,
    private val onStart: (Boolean) -> Unit,
    private val onSuccess: (Message) -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend operator fun invoke() {
        // A null in either field sends nothing and calls no callback; the fields are read password
        // first, but ResetPasswordInput takes the pin before the password.
        arrayOf(viewModel.passwordField.value, viewModel.pinField.value).takeIf {
            it.all {
                it != null
            }
        }?.filterNotNull()?.also { (password, pin) ->
            viewModel.changePasswordUsecase.resetPassword(
                onStart, onSuccess, onError,
                ResetPasswordInput(pin, password)
            )
        }
    }
}

/**
 * Sends the new password with the reset pin; see ResetPasswordCoroutine.
 */
suspend fun ChangePasswordViewModel2.resetPassword(
    onStart: (Boolean) -> Unit,
    onSuccess: (Message) -> Unit,
    onError: (Message) -> Unit
) = ResetPasswordCoroutine(this, onStart, onSuccess, onError)()
