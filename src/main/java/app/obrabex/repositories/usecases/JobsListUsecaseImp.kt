/*
 * Exposes job browsing and job actions on top of the job and notification APIs. listJobs builds a
 * paged LiveData listing whose data source factory is keyed by the logged-in user's id. The
 * suspend methods run one API call on the IO dispatcher and report through onLoading, onSuccess
 * and onError callbacks. They call onLoading(false) before invoking onSuccess or onError, and hand
 * failures to the BaseUsecase error handlers. getAppSettings also stores the returned settings in
 * the session preferences.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.api.JobApi2
import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.repositories.pagination.JobDataSourceFactory
import app.obrabex.repository.JobBrowseRepository
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class JobsListUsecaseImp(
        private val jobRepository:JobApi2,
        private val commonRepository: NotificationApi,
        private val preferencesHelper: SessionPrefs,
        private val parseErrors: ParseErrors
) : BaseUsecase(parseErrors), JobBrowseRepository {


    /**
     * The first load asks for about 30 items and later pages ask for 10. Without placeholders, the
     * list holds only loaded items. A prefetch distance of 1 starts the next page once the user is
     * within one item of the loaded end.
     */
    private val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(1)
            .setInitialLoadSizeHint(30)
            .setPageSize(10)
            .build()

    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }


    override fun listJobs(jobsListType: JobListType, categoryId: Int?, filter: JobFilter?): Listing<JobOutput> {

        // A logged-out session passes -1 as the user id to the data source factory.
        val user = if (preferencesHelper.isLoggedIn()) preferencesHelper.loadUser().id else -1

        val jobsDataFactory = JobDataSourceFactory(jobsListType, user, categoryId, filter, parseErrors, jobRepository)

        // All listings share one fetch thread pool
        val pagedList = LivePagedListBuilder(jobsDataFactory, config).setFetchExecutor(fetchExecutor).setInitialLoadKey(PageInfo(null, page = 1)).build()

        // switchMap follows whichever source the factory currently publishes on sourceLiveData.
        // After an invalidation creates a new source, observers see that source's status instead
        // of the old one's.
        val initialStatus = Transformations.switchMap(jobsDataFactory.sourceLiveData) { input -> input.initialStatus }
        val pageStatus = Transformations.switchMap(jobsDataFactory.sourceLiveData) { input -> input.pageState }

        // The caller receives the paged items together with separate status streams for the first
        // load and for later page loads.
        return Listing(pagedList, initialStatus, pageStatus)
    }

    /**
     * The await runs on Dispatchers.IO, while the callbacks run in the caller's coroutine context.
     * A non-successful response goes to handleResponseError, and a thrown exception goes to
     * handleException.
     */
    override suspend fun removeFavoriteJob(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { jobRepository.removeFromFavorite(id).await() }

            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun getAppSettings(onLoading: (Boolean) -> Unit, onSuccess: (item: AppSetttingsOutput) -> Unit, onError: (Message) -> Unit) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { commonRepository.getAppSettings().await() }

            // The settings are saved to preferences before onSuccess, so anything onSuccess
            // triggers can already read them.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    preferencesHelper.saveSettings(body)
                    onLoading(false)
                    onSuccess(body)
                }
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    /**
     * Both the delete and cancel calls feed the same success and error handling.
     */
    override suspend fun removeJob(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, job: JobOutput) {
        onLoading(true)
        try {
            // Jobs with status 0 are deleted, all others are cancelled
            val response = withContext(Dispatchers.IO) {
                if (job.status == 0) jobRepository.deleteJob(job.id).await() else jobRepository.cancelJob(job.id).await()
            }

            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}
