package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ConfirmEmailInput
import app.obrabex.datainterfaces.models.Message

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
