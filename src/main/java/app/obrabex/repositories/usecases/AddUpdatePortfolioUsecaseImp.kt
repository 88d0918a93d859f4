/*
 * Runs portfolio document uploads as a chained background job and sends portfolio updates and
 * deletes straight to the API. attachFile packs the attachment fields into one input Data object
 * and enqueues compress, upload, attach and cleanup workers as a single unique chain. Progress
 * comes back through portfolioWorkInfos, the LiveData of work tagged "updatePortfolioWork";
 * statusObserver reads the first WorkInfo's state from it and passes that state on to
 * uploadStatus. updatePortfolio and deletePortfolio run the call on the IO dispatcher and report
 * through the onLoading, onSuccess and onError callbacks, leaving error decoding to the
 * BaseUsecase helpers. clear() and attachFile register the observer, and cancel() removes it.
 */
package app.obrabex.repositories.usecases

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.obrabex.api.PortfolioApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioInput
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.repositories.worker.AddUpdatePortfolioWorker
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.obrabex.repository.PortfolioViewModel
import app.ui.util.UiHelpers.updateDocumentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Gets error parsing from BaseUsecase through parseErrors and serves callers as a
 * PortfolioViewModel.
 */
class AddUpdatePortfolioUsecaseImp(
    private val portfolioRepository: PortfolioApi2,
    private val workManager: WorkManager,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PortfolioViewModel {

    /** The one LiveData of portfolio work that the observer is added to and removed from. */
    private val portfolioWorkInfos = workManager.getWorkInfosByTagLiveData("updatePortfolioWork")

    init {
        System.currentTimeMillis().toString()
    }

    /** Live data *********************************************/
    private val uploadStatus = MutableLiveData<DocumentUploadStatus>()

    /**
     * observeForever is not tied to a lifecycle, so the observer stays registered until cancel()
     * removes it.
     */
    override fun clear() {
        portfolioWorkInfos
            .observeForever(statusObserver)
    }

    /**
     * Once this runs, uploadStatus stops changing until clear() or attachFile registers the
     * observer again.
     */
    override fun cancel() {
        portfolioWorkInfos
            .removeObserver(statusObserver)
    }

    override fun getUploadStatus(): LiveData<DocumentUploadStatus> = uploadStatus

    /** Outside world write to ****************************************************************/
    override fun attachFile(
        file: Attachment,
        portfolioId: Int?,
        description: String,
        isEditing: Boolean
    ) {

        // Populate data for Bulk workers
        val builder = Data.Builder()
            .putString("picked_doc", file.uri.toString())
            .putInt("docUploadedId", file.uploadedDocId)
            .putString("docUploadedURL", file.url)
            .putString("doc_type", file.fileType)
            .putString("portfolioDes", description)
            .putBoolean("isEditing", isEditing)
            .also {
                // Data.Builder.putInt takes a non-null Int, so the key is written only when an id
                // is given.
                if (portfolioId != null) {
                    it.putInt("portfolioId", portfolioId)
                }
            }
            .build()

        // Work on multiple work requests, bulk them with beginUniqueWork
        val compressImageWorker = OneTimeWorkRequestBuilder<CompressImageWorker>()
            .setInputData(builder)
            .addTag("CompressImageWorker")
            .keepResultsForAtLeast(1, TimeUnit.SECONDS)
            .build()

        // This request has no input data of its own, so its input is the output of the compress
        // step, passed along by the chain. With linear backoff a retry waits 30 s times the
        // attempt count: 30 s, then 60 s, then 90 s.
        val uploadWorker = OneTimeWorkRequestBuilder<UploadDocumentWorker>()
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .addTag("UploadDOCWorker")
            .keepResultsForAtLeast(1, TimeUnit.SECONDS)
            .build()

        // This is the only request with the tag that portfolioWorkInfos watches, so the reported
        // status follows this step alone.
        val uploadDocumentWork = OneTimeWorkRequestBuilder<AddUpdatePortfolioWorker>()
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .addTag("updatePortfolioWork")
            .keepResultsForAtLeast(1, TimeUnit.SECONDS)
            .build()

        // Has no network constraint, so it runs as soon as the attach step succeeds, even offline.
        val cleanupWorker = OneTimeWorkRequestBuilder<CleanupWorker>()
            .keepResultsForAtLeast(1, TimeUnit.SECONDS)
            .build()

        // With KEEP, a call made while a "PortfolioUpdate" chain is still unfinished drops the new
        // chain. Each step starts only after the one before it succeeds, and a failed step fails
        // every step after it.
        workManager
            .beginUniqueWork(
                "PortfolioUpdate",
                ExistingWorkPolicy.KEEP,
                compressImageWorker //1
            )
            .then(uploadWorker) //2
            .then(uploadDocumentWork) //3
            .then(cleanupWorker) //4
            .enqueue()

        // Removing and then adding the observer gives it a fresh registration, so LiveData sends
        // it the current work list at once. Adding an observer that is already present would not
        // cause that delivery.
        portfolioWorkInfos
            .removeObserver(statusObserver)

        portfolioWorkInfos
            .observeForever(statusObserver)
    }

    override suspend fun updatePortfolio(
        onLoading: (Boolean) -> Unit,
        onSuccess: (PortfolioOutput) -> Unit,
        onError: (Message) -> Unit,
        portfolioId: Int,
        input: PortfolioInput
    ) {
        onLoading(true)
        try {

            // await suspends until the call finishes, off the caller's thread.
            val response = withContext(Dispatchers.IO){
                portfolioRepository.updatePortfolio(portfolioId, input).await()
            }

            if (response.isSuccessful()) {
                val output = response.body()
                if (output != null) {
                    onLoading(false)
                    onSuccess(output)
                }
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }

        } catch (e: Exception) {
            // Any exception, including network failures raised by await, ends loading before it is
            // passed to handleException.
            onLoading(false)
            handleException(e, onError)
        }
    }


    override suspend fun deletePortfolio(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        portfolioId: Int
    ) {
        onLoading(true)
        try {

            val response = withContext(Dispatchers.IO){
                portfolioRepository.deletePortfolio(portfolioId).await()
            }

            // The delete result needs no body, so only the status is checked.
            if(response.isSuccessful()){
                onLoading(false)
                onSuccess()
            } else{
                onLoading(false)
                handleResponseError(response, onError)
            }

        }catch (e: Exception){
            onLoading(false)
            handleException(e, onError)
        }
    }

    /** Work manager logic ************************************************************************/
    private val statusObserver = StatusObserver()

    private inner class StatusObserver : Observer<List<WorkInfo>> {
        override fun onChanged(worksInfo: List<WorkInfo>?) {
            if (!worksInfo.isNullOrEmpty()) {
                // Locks on the observer instance itself.
                synchronized(this) {
                    // Only the first entry is read, so when several tagged requests are present,
                    // the state reported is the one WorkManager lists first.
                    val status = worksInfo.first()
                    // With a one-item list, containsAll works as a single tag check.
                    if (status.tags.containsAll(listOf("updatePortfolioWork"))) {
                        val statusState = status.state

                        // Passes the state and the LiveData to updateDocumentStatus, which sets
                        // the status that getUploadStatus returns.
                        updateDocumentStatus(statusState, uploadStatus)

                        Log.v("update portfolio","TAG: updatePortfolioWork STATUS: ${status.state.name}")
                    }
                }
            }
        }
    }

}
