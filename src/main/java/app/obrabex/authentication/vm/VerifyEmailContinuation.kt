package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ConfirmEmailInput
import app.obrabex.datainterfaces.models.User

/**
 * Verify Email flow: validate and send the email confirmation code.
 */
suspend fun AuthVerificationViewModel.verifyEmailContinuation(
    onSuccess: (User?) -> Unit,
    onError: () -> Unit,
    onFailure: (Throwable?) -> Unit
) {
    // If validValue() returns null, no request is sent and none of the callbacks runs.
    codeField.validValue()?.let{
        val model = ConfirmEmailInput(it)
        verificationUsecase.verifyEmail(onSuccess, onError, onFailure, model)
    }
}
