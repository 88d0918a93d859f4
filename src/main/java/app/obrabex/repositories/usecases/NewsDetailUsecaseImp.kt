/*
 * Loads a single news item and marks all news as read through the notification API, each on the IO
 * dispatcher, with results delivered through callbacks. Both methods follow the same sequence:
 * signal loading, await the request, clear loading, then call the success handler. A failed
 * response or thrown exception is passed to the BaseUsecase helpers instead.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.NewsApi
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NewsOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsDetailUsecaseImp(
    private val repository: NotificationApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors),
    NewsApi {

    override suspend fun getNewsDetail(
        loadingCallback: (Boolean) -> Unit,
        successCallback: (NewsOutput) -> Unit,
        errorCallback: (Message) -> Unit,
        newsId: Int
    ) {
        loadingCallback(true)
        try {
            // Only the await runs on Dispatchers.IO; the callbacks below run after withContext
            // returns, on the caller's context.
            val response = withContext(Dispatchers.IO) {
                repository.getNewsDetail(newsId).await()
            }
            if (response.isSuccessful()) {
                loadingCallback(false)
                val news = response.body()
                // A successful response with a null body calls neither successCallback nor
                // errorCallback, so the only callback that runs is the earlier
                // loadingCallback(false).
                news?.let { successCallback(it) }
            } else {
                loadingCallback(false)
                handleResponseError(response, errorCallback)
            }
        } catch (e: Exception) {
            loadingCallback(false)
            handleException(e, errorCallback)
        }
    }

    override suspend fun markAllAsRead(
        loadingCallback: (Boolean) -> Unit,
        successAction: () -> Unit,
        errorCallback: (Message) -> Unit
    ) {
        loadingCallback(true)
        try {
            val response = withContext(Dispatchers.IO) {
                repository.markAllNewsAsRead().await()
            }
            if (response.isSuccessful()) {
                loadingCallback(false)
                // No body is read here; a successful status alone triggers successAction.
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
}
