/*
 * Loads pages of job alerts for the shared paging base class. fetchPage sends the page number and
 * timestamp to getJobAlertList, then passes the page info and alerts to onSuccess, or passes the
 * raw failed response to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.JobAlertApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobAlert
import app.obrabex.datainterfaces.models.JobAlertPage
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class JobAlertsDataSource(
    parseErrors: ParseErrors,
    repository: JobAlertApi2
) : BaseDataSource<JobAlert, JobAlertApi2>(repository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<JobAlert>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        // The request and its await run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            repository.getJobAlertList(
                info.page,
                info.timestamp
            ).await()
        }

        with(result) {
            if (isSuccessful) {
                // A missing pageInfo or alerts list is replaced by a default PageInfo and an empty
                // list, so a sparse body still reaches onSuccess. A successful response with no
                // body calls neither callback.
                body()?.let { onSuccess(it.pageInfo ?: PageInfo(), it.alerts ?: emptyList()) }
            } else {
                onError(result)
            }
        }
    }
}
