package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.User
import app.obrabex.datainterfaces.models.VerifyPhoneInput

/**
 * Verify Phone flow: validate and send the phone confirmation code.
 */
suspend fun AuthVerificationViewModel.verifyPhoneContinuation(
    onSuccess: (User?) -> Unit,
    onError: () -> Unit,
    onFailure: (Throwable?) -> Unit
) {
    // If validValue() returns null, no request is sent and none of the callbacks runs.
    codeField.validValue()?.let{
        val model = VerifyPhoneInput(it)
        verificationUsecase.verifyPhone(onSuccess, onError, onFailure, model)
    }
}
