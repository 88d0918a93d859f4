/*
 * Sends notification settings to the profile API and reports the outcome through callbacks:
 * onLoading(true) first, then onLoading(false) with either onSuccess or onError. The request is
 * awaited on the IO dispatcher, and error responses and exceptions are turned into a Message by
 * handleResponseError or handleException.
 */
package app.obrabex.repositories.usecases

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.repository.NotificationSubmitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeNotificationUsecaseImp(
    private val userRepository: ProfileApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), NotificationSubmitApi {

    override suspend fun updateNotification(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: NotificationInput
    ) {
        onLoading(true)
        try {
            // withContext switches back to the caller's dispatcher after await, so the callbacks
            // run there and not on an IO thread.
            val response =
                withContext(Dispatchers.IO) { userRepository.updateNotificationSettings(input).await() }
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        onLoading(false)
                        onSuccess()
                    }
                }
                else -> {
                    onLoading(false)
                    handleResponseError(response, onError)
                }
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }

    }
}
