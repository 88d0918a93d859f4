/*
 * Asks the profile API to generate a PIN for changing the account email, reporting loading,
 * success or failure through the caller's callbacks, and returns the stored user from session
 * preferences. The request runs on the IO dispatcher. Failed responses and thrown exceptions are
 * both handed to BaseUsecase helpers along with errorCallback.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.EmailVerificationRepository
import app.obrabex.datainterfaces.models.EmailUpdatePinInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeEmailUsecaseImp(
    private val repository: ProfileApi,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors),
    EmailVerificationRepository {

    override suspend fun changeEmail(
        loadingCallback: (Boolean) -> Unit,
        successAction: () -> Unit,
        errorCallback: (Message) -> Unit,
        input: EmailUpdatePinInput
    ) {
        // Every path below calls loadingCallback(false) before the success or error handler, so
        // the loading state is cleared first.
        loadingCallback(true)
        try {
            val response = withContext(Dispatchers.IO) {
                repository.generatePinToUpdateEmail(input).await()
            }
            if (response.isSuccessful()) {
                loadingCallback(false)
                successAction()
            } else {
                loadingCallback(false)
                handleResponseError(response, errorCallback)
            }
        } catch (e: Exception) {
            loadingCallback(false)
            handleException(e, errorCallback)
        }
    }

    override suspend fun fetchSelfUser(
        loadingCallback: (Boolean) -> Unit,
        successCallback: (SelfUserOutput) -> Unit,
        errorCallback: (Message) -> Unit
    ) {
        // The user is read from local storage with no request, so the loading and error callbacks
        // go unused, and an exception from loadUser reaches the caller.
        val user = preferencesHelper.loadUser()
        successCallback(user)
    }
}
