package app.obrabex.repositories.pagination

import app.obrabex.api.ApiResponse
import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsDataSource(parseErrors: ParseErrors, repository: NotificationApi) :
        BaseDataSource<NotificationApi, News>(repository, parseErrors) {

    /**
     * Runs the request on the IO dispatcher, then passes the body's page info and news to
     * onSuccess.
     */
    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<News>) -> Unit,
            onError: (ApiResponse<*>) -> Unit
    ) {
        val newsListResponse =
                withContext(Dispatchers.IO) {
                    repository.getNewsList(page = pageIndex.page, timestamp = pageIndex.timestamp)
                            .await()
                }
        if (newsListResponse.isSuccessful) {
            val data = newsListResponse.body
            // A successful response with no body invokes neither callback.
            if (null != data) {
                onSuccess.invoke(data.pageInfo, data.news)
            }
        } else {
            onError.invoke(newsListResponse)
        }
    }
}
