package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message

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
