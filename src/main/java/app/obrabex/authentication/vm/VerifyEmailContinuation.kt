package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ConfirmEmailInput
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

/**
 * Verify Email flow: validate and send the email confirmation code.
 */
suspend fun AuthVerificationViewModel.verifyEmailContinuation(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    // If validValue() returns null, no request is sent and none of the callbacks runs.
    codeField.validValue()?.let{
        val model = ConfirmEmailInput(it)
        verificationUsecase.verifyEmail(onLoading, onSuccess, onError, model)
    }
}

/**
 * Sends the email confirmation code in the view model's scope.
 */
fun AuthVerificationViewModel.verifyEmail(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { verifyEmailContinuation(onLoading, onSuccess, onError) }
}
