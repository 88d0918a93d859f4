/*
 * Fetches the user's notification settings from the profile API on the IO dispatcher. It passes
 * the resulting list to onSuccess, while HTTP error responses and thrown exceptions go to the
 * BaseUsecase handlers with onError.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput
import app.obrabex.repository.NotificationListApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSettingsUsecaseImp constructor(
    private val userRepository: ProfileApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), NotificationListApi {

    override suspend fun getNotificationSettings(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<NotificationInput>) -> Unit,
        onError: (Message) -> Unit
    ) {

        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                userRepository.getNotificationSettings().await()
            }

            if (response.isSuccessful) {

                // Both onLoading(false) and onSuccess run only when the successful response
                // carries a non-null body.
                response.body()?.let {
                    onLoading(false)
                    onSuccess(it)
                }

            } else {

                // Loading is cleared before the error handler runs, so the caller's indicator
                // stops before the error is shown.
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (ex: Exception) {
            onLoading(false)
            handleException(ex, onError)
        }

    }
}
