/*
 * Sends a password change request through the auth API on the IO dispatcher and reports progress,
 * the parsed Message or an error through the caller's callbacks, with error handling shared
 * through BaseUsecase.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.ChangePasswordWithoutCode
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.ChangePasswordApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordUsecaseImp constructor(
    private val authRepository: AuthApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), ChangePasswordApi {


    override suspend fun changePassword(
        onLoading: (Boolean) -> Unit,
        onSuccess: (Message) -> Unit,
        onError: (Message) -> Unit,
        input: ChangePasswordWithoutCode
    ) {

        // Loading is set true before the call and set false on both the response and exception
        // paths, always before any result callback runs.
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                authRepository.changePassword(input).await()
            }
            onLoading(false)

            if (response.isSuccessful) {

                // A successful response with a null body calls neither onSuccess nor onError.
                response.body()?.let { onSuccess(it) }

            } else {

                handleResponseError(response, onError)
            }
        } catch (ex: Exception) {
            onLoading(false)
            handleException(ex, onError)
        }


    }

}
