package app.obrabex.repositories.pagination

import app.obrabex.data.api.JobApi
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
    jobRepository: JobApi
) : BaseDataSource<JobPage, JobOutput>(jobRepository, parseErrors) {

    override suspend fun getData(
        info: PageInfo,
        onSuccess: (PageInfo, List<JobOutput>) -> Unit,
        onError: (Response<JobPage>) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            (repository as JobApi).let {
                // The when is used as a value, so every JobListType needs a branch. Only ALL sends
                // filter and only FAVORITES sends categoryId. OWNED sends neither.
                when (jobsListType) {
                    JobListType.ALL -> it.getJobs(
                        info.page,
                        info.timestamp,
                        20,
                        filter
                    ).await()
                    JobListType.FAVORITES -> it.getFavorites(
                        info.page,
                        info.timestamp,
                        categoryId
                    ).await()
                    JobListType.OWNED -> it.getJobsByStatus(
                        info.page,
                        info.timestamp
                    ).await()
                }
            }
        }

        with(result) {
            if (isSuccessful) {
                // A null body on success calls neither callback.
                body()?.let {
                    // toMutableList copies, so the loop writes into a new list rather than the
                    // parsed page. An empty page still reaches onSuccess, with an empty list.
                    val jobList = it.jobs.toMutableList()
                    val countList = jobList.count()
                    val actualList = withContext(Dispatchers.IO) {
                        for (i in 0 until countList) {
                            val job = jobList[i]
                            // Each job is marked against userId before the page is handed on.
                            job.markOwnership(userId)
                            jobList[i] = job
                        }
                        jobList
                    }
                    onSuccess(it.pageInfo, actualList)
                }
            } else {
                onError(result)
            }
        }
    }
}
