/*
 * Reads the old, new and confirm password fields of ChangePasswordViewModel3 and sends them
 * through usecase as one ChangePasswordWithoutCode request, but only when all three are non-null.
 * The extension function lets a caller start this without suspending.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ChangePasswordWithoutCode
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

class ChangePasswordCoroutine(
    private val viewModel: ChangePasswordViewModel3,
    private val onStart: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend operator fun invoke() {
        // If any field is null, takeIf yields null and nothing is sent, so neither onStart nor
        // onError is called.
        arrayOf(
            viewModel.oldPasswordField.get(),
            viewModel.newPasswordField.get(),
            viewModel.confirmPasswordField.get()
        ).takeIf {
            it.all {
                it != null
            }
        }?.filterNotNull()?.also { (oldPassword, password, confirmPassword) ->
            viewModel.usecase.changePassword(
                onStart, { onDone?.invoke() }, onError,
                ChangePasswordWithoutCode(oldPassword, password, confirmPassword)
            )
        }
    }
}

/**
 * Sends the password change in the view model's scope; see ChangePasswordCoroutine.
 */
fun ChangePasswordViewModel3.changePassword(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { ChangePasswordCoroutine(this@changePassword, onLoading, onSuccess, onError)() }
}
