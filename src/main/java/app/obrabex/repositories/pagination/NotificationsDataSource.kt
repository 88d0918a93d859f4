/*
 * Fetches one page of notifications on the IO dispatcher for the page and timestamp in the given
 * PageInfo, passing the result to onSuccess or the failed response to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class NotificationsDataSource(
        parseErrors: ParseErrors,
        repository: NotificationApi
) : BaseDataSource<NotificationOutput, NotificationApi>(repository, parseErrors) {

    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<NotificationOutput>) -> Unit,
            onError: (Response<*>) -> Unit
    ) {
        val notificationsResponse =
                withContext(Dispatchers.IO) {
                    repository.getNotifications(pageIndex.page, pageIndex.timestamp)
                            .await()
                }
        if (notificationsResponse.isSuccessful) {
            val data = notificationsResponse.body()
            // If a successful response has no body, nothing is reported. Absent fields become a
            // default PageInfo and an empty notification list, so onSuccess always receives
            // non-null values.
            if (null != data) {
                onSuccess.invoke(data.pageInfo ?: PageInfo(), data.notifications ?: emptyList())
            }
        } else {
            onError.invoke(notificationsResponse)
        }
    }
}
