/*
 * Loads one page of a user's disputes for the shared paging base. The request runs on the IO
 * dispatcher, a successful body goes to onSuccess, and a failed response goes to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.DisputeApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class DisputesDataSource(private val userId: Int, parseErrors: ParseErrors, repository: DisputeApi) : BaseDataSource<DisputeOutput, DisputeApi>(repository, parseErrors) {

    override suspend fun fetchPage(pageFilter: PageInfo, onSuccess: (pageInfo: PageInfo, data: List<DisputeOutput>) -> Unit, onError: (response: Response<*>) -> Unit) {
        val response = withContext(Dispatchers.IO) {
            repository.getDisputes(userId, pageFilter.page, pageFilter.timestamp).await()
        }

        if (response.isSuccessful()) {
            // A successful response with a null body calls neither callback. A missing pageInfo
            // becomes a default PageInfo, and missing disputes become an empty list.
            response.body()?.also { response ->
                onSuccess(response.pageInfo ?: PageInfo(), response.disputes ?: emptyList())
            }
        } else {
            onError(response)
        }
    }
}
