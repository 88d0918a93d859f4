/*
 * Serves job alerts for the app: a paged listing, plus delete and update calls against
 * JobAlertApi2. getJobAlerts hands a data source factory to a LivePagedList and exposes the
 * current source's initial-load and per-page status. removeJobAlert and editJobAlert follow one
 * flow: signal loading, await the API call on the IO dispatcher, then clear loading before calling
 * onSuccess or passing the failure to the inherited error handlers.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.api.JobAlertApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobAlertInput
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.repositories.pagination.JobAlertDataSourceFactory
import app.obrabex.repository.JobAlertRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class JobAlertsUsecaseImp(
    private val jobRepository: JobAlertApi2,
    private val parseErrors: ParseErrors
) : BaseUsecase(parseErrors),  JobAlertRepository {

    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    /**
     * The first load asks for 30 items, and later pages ask for 10. A prefetch distance of 1
     * requests the next page when the list is within one item of its end. With placeholders off,
     * the list size equals the number of items loaded.
     */
    private val pagingConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(1)
            .setInitialLoadSizeHint(30)
            .setPageSize(10).build()

    override fun getJobAlerts(): Listing<JobAlertOutput> {
        val dataSourceFactory = JobAlertDataSourceFactory( parseErrors, jobRepository)

        // Every call shares one five-thread fetch pool and starts at page 1 with no next key.
        val livePagedList = LivePagedListBuilder( dataSourceFactory, pagingConfig).setFetchExecutor(fetchExecutor)
                .setInitialLoadKey(PageInfo(page = 1))
                .build()

        // switchMap follows whichever data source the factory last emitted, so status still tracks
        // the new source after the old one is replaced.
        val initialStatus = Transformations.switchMap(dataSourceFactory.sourceLiveData) { input -> input.initialStatus }
        val pageState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { input -> input.pageState }
        return Listing(livePagedList, initialStatus, pageState)

    }

    /**
     * onLoading(false) runs on every path, including the success, error-response and exception
     * paths, before the result callback is called.
     */
    override suspend fun removeJobAlert(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.deleteJobAlert(id).await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()

            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (excption: Exception) {
            onLoading(false)
            handleException(excption, onError)
        }

    }

    /**
     * Same flow as removeJobAlert, but it sends id and input to updateJobAlert.
     */
    override suspend fun editJobAlert(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int, input: JobAlertInput) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.updateJobAlert(id, input).await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()

            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (excption: Exception) {
            onLoading(false)
            handleException(excption, onError)
        }
    }
}
