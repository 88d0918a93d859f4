/*
 * Builds a password-reset request from either the phone fields or the e-mail field, chosen by
 * isEnabled, and hands it with the caller's callbacks to forgotPasswordUsecase.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.PasswordRequestCreateInput

/**
 * Request a password reset by phone or email.
 */
suspend fun ForgotPasswordViewModel.forgotPasswordRequestContinuation(
    onLoading: (Boolean) -> Unit,
    onComplete: () -> Unit,
    onError: (app.obrabex.datainterfaces.models.Message?) -> Unit
) {
    // isEnabled false selects phone mode, which needs both a valid phone and a non-null country
    // code; when a needed value is missing in either mode, the model wraps an empty string and the
    // request is still sent.
    val model = if (!(isEnabled.get() )){
       phoneField.validValue()?.let { phone ->
            countryCodeField.get()?.let { countryCode ->
                return@let PasswordRequestCreateInput(phone, countryCode)
            }
        } ?: PasswordRequestCreateInput("")
    }else{
        emailField.validValue()?.let {
            return@let PasswordRequestCreateInput(it)
        } ?: PasswordRequestCreateInput("")
    }
    forgotPasswordUsecase.forgotPassword(onLoading, onComplete, onError, model)
}
