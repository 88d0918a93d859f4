package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

/**
 * Request a new phone code from the backend.
 */
suspend fun AuthVerificationViewModel.resendSmsContinuation(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    // No field is checked here; the callbacks go straight to the usecase.
    verificationUsecase.resendPhonePin(onLoading, onSuccess, onError)
}

/**
 * Requests a new phone code in the view model's scope.
 */
fun AuthVerificationViewModel.resendSms(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { resendSmsContinuation(onLoading, onSuccess, onError) }
}
