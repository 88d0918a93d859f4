/*
 * Backs a paged job list: fetchListing asks the repository for jobs of jobsListType with the
 * current pageNumber and jobFilter. removeJob and getAppSettings launch in the view model scope
 * and hand the caller's callbacks to the repository. jobsListType must be set before fetchListing
 * or removeJob runs.
 */
package app.obrabex.home.vm

import android.app.Application
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.JobBrowseRepository
import app.base.vm.ListViewModel
import kotlinx.coroutines.launch

class JobListViewModel(
    application: Application, val jobsListUsecase: JobBrowseRepository
) : ListViewModel<JobOutput>(application) {

    lateinit var jobsListType: JobListType
    var pageNumber: Int? = null
    var jobFilter: JobFilter? = null

    override fun fetchListing(): Listing<JobOutput> {
        return jobsListUsecase.listJobs(jobsListType, pageNumber, jobFilter)
    }

    fun removeJob(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        jobOutput: JobOutput
    ) {

        scope.launch {
            // In the favourites list any job is un-favourited by id; elsewhere only the user's own
            // job with status up to 2 is removed, so a status 3 or foreign job gets no call and no
            // callback.
            if (jobsListType == JobListType.FAVORITE_JOBS) {
                jobsListUsecase.removeFavoriteJob(
                    onLoading,
                    {onSuccess()},
                    onError,
                    jobOutput.id
                )
            } else if (jobOutput.isMine && jobOutput.status <= 2) {
                jobsListUsecase.removeJob(
                    onLoading, {onSuccess()},onError,jobOutput
                )
            }

        }
    }

    fun getAppSettings(onLoading: (Boolean) -> Unit, onSuccess: (AppSetttingsOutput) -> Unit, onError: (Message) -> Unit) {
        scope.launch { jobsListUsecase.getAppSettings(onLoading, onSuccess, onError) }
    }



}
