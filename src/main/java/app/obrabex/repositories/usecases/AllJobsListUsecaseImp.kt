/*
 * Fetches one page of jobs for a map and passes on only those that have a location, reporting
 * progress and failures through callbacks. The request and the filtering run on the IO dispatcher,
 * while every callback runs in the caller's coroutine context, with loading(false) sent before the
 * result or error callback.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.JobApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.JobPage
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.JobListFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AllJobsListUsecaseImp(
    private val jobRepository: JobApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), JobListFetcher {

    override suspend fun getJobsListForMap(
        filter: JobFilter,
        pageSize: Int,
        loading: (Boolean) -> Unit,
        onResult: (List<JobOutput>) -> Unit,
        onError: (Message) -> Unit
    ) {
        loading(true)
        try {
            // Perform API call
            val response: Response<JobPage> = withContext(Dispatchers.IO) {
                // Only page 1 is requested, sized by pageSize.
                jobRepository.getJobs(1, null, pageSize, filter).await()
            }

            if (response.isSuccessful) {
                val jobPageData = response.body() ?: return
                val backgroundResult = withContext(Dispatchers.IO) {
                    // Null entries and location-less jobs are dropped; five jobs with one null and
                    // one lacking a location yield three.
                    jobPageData.jobs.orEmpty().filterNotNull().filter { it.location != null }
                }

                loading(false)
                onResult(backgroundResult) // Call onResult when job data is available
            } else {
                loading(false)
                handleResponseError(response, onError) // Handle API error
            }

        } catch (e: Exception) {
            // Exceptions from the request or the filtering also clear the loading state before
            // being reported.
            loading(false)
            handleException(e, onError) // Handle exception
        }
    }
}
