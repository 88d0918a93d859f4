/*
 * Fetches one page of news on the IO dispatcher, keyed by the page number and timestamp of the
 * given PageInfo, and reports it through the base class callbacks.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.NewsOutput
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class NewsDataSource(parseErrors: ParseErrors, repository: NotificationApi) :
        BaseDataSource<NewsOutput, NotificationApi>(repository, parseErrors) {

    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<NewsOutput>) -> Unit,
            onError: (Response<*>) -> Unit
    ) {
        val newsListResponse =
                withContext(Dispatchers.IO) {
                    repository.getNewsList(pageIndex.page, pageIndex.timestamp)
                            .await()
                }
        if (newsListResponse.isSuccessful) {
            val data = newsListResponse.body()
            // A successful but empty body triggers neither callback. Missing page info falls back
            // to a default PageInfo and missing news to an empty list.
            if (null != data) {
                onSuccess.invoke(data.pageInfo ?: PageInfo(), data.news ?: emptyList())
            }
        } else {
            onError.invoke(newsListResponse)
        }
    }
}
