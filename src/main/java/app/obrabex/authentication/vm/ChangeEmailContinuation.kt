package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.EmailUpdatePinInput

/**
 * Request e-mail update: send a verification code for the entered address.
 */
suspend fun ChangeEmailViewModel.changeEmailContinuation(
    onSuccess: (app.obrabex.datainterfaces.models.BackendResponse<Boolean?>?) -> Unit,
    onError: () -> Unit,
    onFailure: (Throwable?) -> Unit
) {
    // Without a valid email, no PIN is requested and no callback is invoked.
    emailField.validValue()?.let{
        val model = EmailUpdatePinInput(it)
        usecase.changeEmail(onSuccess, onError, onFailure, model)
    }
}
