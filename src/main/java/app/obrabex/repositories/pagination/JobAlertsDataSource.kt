package app.obrabex.repositories.pagination

import app.obrabex.data.api.JobAlertApi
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
    repository: JobAlertApi
) : BaseDataSource<JobAlertPage, JobAlert>(repository, parseErrors) {

    override suspend fun getData(
        info: PageInfo,
        onSuccess: (PageInfo, List<JobAlert>) -> Unit,
        onError: (Response<JobAlertPage>) -> Unit
    ) {
        // The constructor hands a JobAlertApi to the base class, so this cast holds. The request
        // and its await run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            (repository as JobAlertApi).getJobAlertList(
                info.page,
                info.timestamp
            ).await()
        }

        with(result) {
            if (isSuccessful) {
                // A successful response with a null body calls neither onSuccess nor onError.
                body()?.let { onSuccess(it.pageInfo, it.alerts) }
            } else {
                onError(result)
            }
        }
    }
}
