package app.obrabex.repositories.pagination

import app.obrabex.api.ApiResponse
import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationsDataSource(
        parseErrors: ParseErrors,
        repository: NotificationApi
) : BaseDataSource<NotificationApi, Notification>(repository, parseErrors) {

    /**
     * Fetches one notifications page for the given page and timestamp. Failures go to onError with
     * the raw response.
     */
    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<Notification>) -> Unit,
            onError: (ApiResponse<*>) -> Unit
    ) {
        val notificationsResponse =
                withContext(Dispatchers.IO) {
                    repository.getNotifications(
                                    page = pageIndex.page,
                                    timestamp = pageIndex.timestamp
                            )
                            .await()
                }
        if (notificationsResponse.isSuccessful) {
            val data = notificationsResponse.body
            // When the call succeeds but has no body, neither onSuccess nor onError runs.
            if (null != data) {
                onSuccess.invoke(data.pageInfo, data.notifications)
            }
        } else {
            onError.invoke(notificationsResponse)
        }
    }
}
