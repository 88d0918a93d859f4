/*
 * Runs the account's email and phone verification flows. Each suspend method calls
 * onLoading(true), makes one network call on Dispatchers.IO, and then either calls onSuccess or
 * sends the failure to onError. A failed response goes through handleResponseError, and a thrown
 * exception goes through handleException; both come from BaseUsecase. A successful verification
 * sets a confirmation flag on the user cached in SessionPrefs, and a successful email or phone
 * change stores the user returned in the response body. On every path, onLoading(false) is
 * reported before onSuccess or onError.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.ChangeEmailInput
import app.obrabex.datainterfaces.models.ChangePhoneInput
import app.obrabex.datainterfaces.models.ConfirmEmailInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.VerifyPhoneInput
import app.obrabex.repository.AccountUpdater
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses ProfileApi for the resend and change calls and AuthApi2 for the verify calls; parseErrors
 * is passed to BaseUsecase for its error handlers.
 */
class AuthVerificationUsecaseImp(
    private val repository: ProfileApi,
    private val authRepository: AuthApi2,
    private val preferencesHelper : SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), AccountUpdater {

    override suspend fun resendEmailPin(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            // Only the network await runs on the IO dispatcher; the callbacks and SessionPrefs
            // access run in the caller's coroutine context.
            val response = withContext(Dispatchers.IO) {
                repository.resendVerificationEmail().await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun verifyEmail(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        body: ConfirmEmailInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                authRepository.verifyEmail(body).await()
            }
            if (response.isSuccessful()) {
                // Loads the cached user, sets the flag and saves it back, so the stored user shows
                // the email as confirmed after a successful verify.
                val output = preferencesHelper.loadUser()
                output.emailConfirmed = true
                preferencesHelper.saveUser(output)
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun changeEmail(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        body: ChangeEmailInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                repository.updateEmail(body).await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                // A null body skips the save but still leads to onSuccess. If saveUser throws
                // here, the catch reports onLoading(false) a second time.
                response.body()?.let {
                    preferencesHelper.saveUser(it)
                }
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun changePhone(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        body: ChangePhoneInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                repository.updatePhone(body).await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                // Same handling as changeEmail: the returned user replaces the cached one only
                // when a body is present.
                response.body()?.let {
                    preferencesHelper.saveUser(it)
                }
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun verifyPhone(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        body: VerifyPhoneInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                authRepository.verifyPhone(body).await()
            }
            if (response.isSuccessful()) {
                // Same load, set and save as verifyEmail, but it sets phoneConfirmed instead.
                val output = preferencesHelper.loadUser()
                output.phoneConfirmed = true
                preferencesHelper.saveUser(output)
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun resendPhonePin(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                // The SMS resend goes through ProfileApi, while the phone verify above goes
                // through AuthApi2.
                repository.resendVerificationSms().await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // The error is reported through onError, so this method never rethrows to its caller.
            onLoading(false)
            handleException(e, onError)
        }
    }

}
