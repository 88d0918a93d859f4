package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Auth

/**
 * Request a new phone code from the backend.
 */
suspend fun AuthVerificationViewModel.resendSmsContinuation(
    onSuccess: (Auth?) -> Unit,
    onError: () -> Unit,
    onFailure: (Throwable?) -> Unit
) {
    // No field is checked here; the callbacks go straight to the usecase.
    verificationUsecase.resendPhonePin(onSuccess, onError, onFailure)
}
