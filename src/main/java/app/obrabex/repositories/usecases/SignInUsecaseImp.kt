/*
 * Signs a user in through AuthApi2 and, on success, stores the returned session data in
 * SessionPrefs before reporting back. The network call runs on the IO dispatcher, and both
 * non-success responses and thrown exceptions are turned into a Message by the inherited
 * BaseUsecase helpers.
 */
package app.obrabex.repositories.usecases

import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.AuthApi2
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SigninInput
import app.obrabex.repository.SigninApi
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInUsecaseImp(
    private val authRepository: AuthApi2,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors),
    SigninApi {

    override suspend fun signIn(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: SigninInput
    ) {
        onLoading(true)
        try {
            val apiResponse = withContext(Dispatchers.IO) {
                authRepository.signIn(input).await()
            }

            if (apiResponse.isSuccessful()) {
                // Token and authorization are each passed to login when present, so if both arrive
                // the authorization value is the one applied last.
                apiResponse.body()?.let { data ->
                    data.token?.let { preferencesHelper.login(it) }
                    data.authorization?.let { preferencesHelper.login(it) }
                    data.user?.let { preferencesHelper.saveUser(it) }
                }
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(apiResponse, onError)
            }
        } catch (e: java.lang.Exception) {
            onLoading(false)
            handleException(e, onError)
        }

    }


}
