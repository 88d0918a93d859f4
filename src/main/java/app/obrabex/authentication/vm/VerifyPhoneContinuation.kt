package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.VerifyPhoneInput
import kotlinx.coroutines.launch

/**
 * Verify Phone flow: validate and send the phone confirmation code.
 */
suspend fun AuthVerificationViewModel.verifyPhoneContinuation(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    // If validValue() returns null, no request is sent and none of the callbacks runs.
    codeField.validValue()?.let{
        val model = VerifyPhoneInput(it)
        verificationUsecase.verifyPhone(onLoading, onSuccess, onError, model)
    }
}

/**
 * Sends the phone confirmation code in the view model's scope.
 */
fun AuthVerificationViewModel.verifyPhone(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { verifyPhoneContinuation(onLoading, onSuccess, onError) }
}
