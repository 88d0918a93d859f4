/*
 * Sends a ResetPasswordInput to authRepository on Dispatchers.IO and reports the outcome through
 * the three callbacks. Loading is switched on before the request and off before any result is
 * passed on.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ResetPasswordInput
import app.obrabex.repository.PasswordResetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets a new password with the code sent by forgotPassword (PUT auth/reset_password).
 */
class ResetPasswordUsecaseImp constructor(
    private val authRepository: AuthApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PasswordResetter {

    override suspend fun resetPassword(
        onLoading: (Boolean) -> Unit,
        onSuccess: (Message) -> Unit,
        onError: (Message) -> Unit,
        resetPasswordInput: ResetPasswordInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                authRepository.resetPassword(resetPasswordInput).await()
            }
            onLoading(false)

            if (response.isSuccessful) {
                // A successful response with an empty body calls neither onSuccess nor onError.
                response.body()?.let { onSuccess(it) }
            } else {
                handleResponseError(response, onError)
            }
        } catch (ex: Exception) {
            onLoading(false)
            // Covers network failures and any exception thrown by onSuccess, so a failing success
            // handler also ends in onError.
            handleException(ex, onError)
        }
    }
}
