/*
 * Loads one page of jobs for one of three list kinds fixed at construction. After the page
 * arrives, markOwnership(userId) is called on each job before the page goes to onSuccess. The list
 * kind decides which API call is made. A non-success response goes to onError unchanged.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.JobApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.JobPage
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class JobDataSource(
    private val jobsListType: JobListType,
    private val userId: Int,
    private val categoryId: Int?,
    private val filter: JobFilter?,
    parseErrors: ParseErrors,
    jobRepository: JobApi2
) : BaseDataSource<JobOutput, JobApi2>(jobRepository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<JobOutput>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.let {
                // The when is used as a value, so every JobListType needs a branch. Only ALL_JOBS
                // sends filter and only MY_JOBS sends categoryId (the job state). FAVORITE_JOBS
                // sends neither.
                when (jobsListType) {
                    // ALL_JOBS is the only branch that passes the extra literal 20 after the
                    // timestamp. The other two calls take no such argument.
                    JobListType.ALL_JOBS -> it.getJobs(
                        info.page,
                        info.timestamp,
                        20,
                        filter
                    ).await()
                    JobListType.FAVORITE_JOBS -> it.getFavorites(
                        info.page,
                        info.timestamp
                    ).await()
                    JobListType.MY_JOBS -> it.getJobsByStatus(
                        info.page,
                        info.timestamp,
                        categoryId
                    ).await()
                }
            }
        }

        with(result) {
            if (isSuccessful) {
                body()?.let {
                    // Null job entries are dropped and a missing list becomes empty, so the loop
                    // below only sees real jobs. The copy is mutable so that each slot can be
                    // written back.
                    val jobList = (it.jobs ?: emptyList()).filterNotNull().toMutableList()
                    val countList = jobList.count()
                    // Each job is processed on the IO dispatcher. For an empty page the loop does
                    // not run, and an empty list is still passed to onSuccess.
                    val actualList = withContext(Dispatchers.IO) {
                        for (i in 0 until countList) {
                            val job = jobList[i]
                            job.markOwnership(userId)
                            jobList[i] = job
                        }
                        jobList
                    }
                    // As with the jobs, a missing pageInfo is replaced by a default PageInfo. A
                    // successful response with no body calls neither callback.
                    onSuccess(it.pageInfo ?: PageInfo(), actualList)
                }
            } else {
                onError(result)
            }
        }
    }
}
