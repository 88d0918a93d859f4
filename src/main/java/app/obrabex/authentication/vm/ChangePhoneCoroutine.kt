/*
 * Builds a change-phone request from the verification view model's fields, code and answers, and
 * passes it with the caller's callbacks to the verification use case; the extension below starts
 * it in the view model's scope, so callers need not suspend.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ChangePhoneInput
import kotlinx.coroutines.launch
import app.obrabex.datainterfaces.models.Message

class ChangePhoneCoroutine(
    private val viewModel: AuthVerificationViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend fun changePhone() {
        // With a null code nothing is sent and no callback runs.
        viewModel.codeField.get()?.let { code ->
            val input = ChangePhoneInput(
                countryCode = viewModel.phone,
                phone = viewModel.email,
                code = code,
                secrets = viewModel.answers
            )

            viewModel.verificationUsecase.changePhone(onLoading, onSuccess, onError, input)
        }
    }
}

/**
 * Sends the phone change with its code in the view model's scope.
 */
fun AuthVerificationViewModel.changePhone(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { ChangePhoneCoroutine(this@changePhone, onLoading, onSuccess, onError).changePhone() }
}
