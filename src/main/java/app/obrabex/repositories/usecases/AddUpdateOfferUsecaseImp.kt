/*
 * Builds and enqueues a WorkManager chain in which each attached image is compressed and then
 * uploaded, after which the offer add/update worker runs, followed by a cleanup worker. The state
 * of the offer worker is reported through two LiveData values. saveListing sets a fresh requestTag
 * first, and the observer matches that tag together with "updateOfferWork", so only the latest
 * request drives uploadStatus and errorMessage. The observer is attached by clear() and detached
 * by cancel(), so status flows only between those two calls. getBudgetInfo is a separate suspend
 * call that fetches budget limits and reports through callbacks.
 */
package app.obrabex.repositories.usecases

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repositories.worker.AddUpdateOfferWorker
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.obrabex.repository.MediaUploadViewModel
import app.ui.util.UiHelpers.updateDocumentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class AddUpdateOfferUsecaseImp(
    private val workManager: WorkManager,
    private val commonRepository: NotificationApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), MediaUploadViewModel {

    /** The one LiveData of offer work that the observer is added to and removed from. */
    private val offerWorkInfos = workManager.getWorkInfosByTagLiveData("updateOfferWork")

    /**
     * Millisecond timestamp used as a per-request tag; saveListing replaces it, so WorkInfo from
     * earlier calls no longer matches.
     */
    private var requestTag = System.currentTimeMillis().toString()
    /**
     * Null until the first matching WorkInfo arrives.
     */
    private val uploadStatus = MutableLiveData<DocumentUploadStatus?>()
    /**
     * Written only when the mapped status is ERROR.
     */
    private val errorMessage = MutableLiveData<Message?>()

    // Reports the state of the offer work started by the latest saveListing call
    private val workObserver = object : Observer<List<WorkInfo>?> {
        override fun onChanged(workInfoList: List<WorkInfo>?) {
            // Null or empty lists are ignored, and the lock is the observer object itself.
            if (!workInfoList.isNullOrEmpty()) synchronized(this) {
                val workInfo =
                    workInfoList.firstOrNull { it.tags.containsAll(listOf("updateOfferWork", requestTag)) }
                workInfo?.let { wInfo ->
                    val status = wInfo.state
                    updateDocumentStatus(status, uploadStatus)
                    // This check reads uploadStatus right after updateDocumentStatus, so it
                    // depends on that call having written the new status.
                    if (uploadStatus.value == DocumentUploadStatus.ERROR) {
                        // A missing "code" falls back to -1 and a missing "message" to an empty
                        // string.
                        val code: Int = wInfo.outputData.getInt("code", -1)
                        val message: String =
                            wInfo.outputData.getString("message") ?: ""
                        errorMessage.value = Message(code, message)
                    }
                    Log.v("update job", "TAG: updateOfferWork STATUS: ${wInfo.state.name}")

                }
            }
        }
    }


    /**
     * observeForever has no lifecycle owner, so the observer stays attached until cancel() removes
     * it; LiveData requires this call on the main thread.
     */
    override fun clear() {
        offerWorkInfos
            .observeForever(workObserver)
    }

    override fun cancel() {
        offerWorkInfos
            .removeObserver(workObserver)
    }

    override fun getUploadStatus(): LiveData<DocumentUploadStatus?> = uploadStatus
    override fun getSaveResult(): LiveData<Message?> = errorMessage

    override fun saveListing(
        jobId: Int,
        offerId: Int?,
        description: String?,
        amount: Double?,
        imageIds: List<Attachment>,
        isEditing: Boolean
    ) {
        // The tag is refreshed before the offer request is built, so that request carries the tag
        // the observer now looks for.
        requestTag = System.currentTimeMillis().toString()
        // Each image is compressed first and then uploaded
        val continuationList = imageIds.map { doc ->
            val compressWorkRequest =
                OneTimeWorkRequestBuilder<CompressImageWorker>().setInputData(
                    // The doc keys tell the workers under which keys the image and its results are kept
                    Data.Builder()
                        .putString("docKEY", "offerImg")
                        .putString("docSavedKEY", "offerImgComp")
                        .putString("docUrlKEY", "offerImgUrls")
                        .putString("docUPLoadIdKEY", "offerImgIds")
                        .putString("offerImg", doc.url)
                        .putString("offerImgComp", doc.url)
                        .putString("offerImgUrls", doc.url)
                        .putInt("offerImgIds", doc.uploadedDocId)
                        .putString("doc_type", doc.fileType)
                        .build()
                ).addTag("CompressImageWorker")
                    .keepResultsForAtLeast(
                        10L, TimeUnit.SECONDS
                    ).build()

            // Define the request to upload a photo
            val uploadPhotoWorkRequest = OneTimeWorkRequestBuilder<UploadDocumentWorker>()
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    30L,
                    TimeUnit.SECONDS
                ).addTag("UploadDOCWorker")
                .keepResultsForAtLeast(
                    10L, TimeUnit.SECONDS
                ).build()

            // The upload request sets no input of its own, so it works from what the compress
            // worker outputs, because WorkManager passes a prerequisite's output on as input.
            val continuation = workManager.beginWith(compressWorkRequest).then(uploadPhotoWorkRequest)
            continuation
        }

        // A null offerId becomes -1 and a null amount becomes 0.0, while description may be stored
        // as null.
        val updateOfferWorkRequest =
            OneTimeWorkRequestBuilder<AddUpdateOfferWorker>().setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            ).setInputData(
                    Data.Builder()
                        .putInt(
                            "jobId",
                            jobId
                        ).putInt(
                            "offerId",
                            offerId ?: -1
                        ).putString(
                            "description",
                            description
                        ).putDouble(
                            "amount",
                            amount ?: 0.0
                        )
                        .putBoolean(
                            "isEditing",
                            isEditing
                        )
                        .build()
                ).setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    30L,
                    TimeUnit.SECONDS
                ).addTag("updateOfferWork").addTag(requestTag)
                .keepResultsForAtLeast(
                    10L, TimeUnit.SECONDS
                ).build()

        // Define the cleanup request, run last
        val cleanupWorkRequest = OneTimeWorkRequestBuilder<CleanupWorker>().keepResultsForAtLeast(
            10L, TimeUnit.SECONDS
        ).build()

        // With images, all chains run in parallel and the offer worker starts only after every one
        // succeeds; a failed chain fails the work that depends on it. Without images, the offer
        // worker starts at once.
        val beginContinuation = when {
            continuationList.isNotEmpty() -> WorkContinuation.combine(continuationList)
                .then(updateOfferWorkRequest)

            else -> workManager.beginWith(updateOfferWorkRequest)
        }

        // Cleanup carries no "updateOfferWork" tag, so the observer never reports its state.
        beginContinuation
            .then(cleanupWorkRequest)
            .enqueue()
    }

    /**
     * Calls onLoading(true) first, then runs the request on the IO dispatcher. On success,
     * onBudget receives the address with the minimum and maximum budget from the body.
     */
    override suspend fun getBudgetInfo(
        onLoading: (Boolean) -> Unit,
        onBudget: (String, Double, Double) -> Unit,
        onError: (Message) -> Unit,
        address: String
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                commonRepository.getAmountLimits(address).await()
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    onLoading(false)
                    onBudget(address, it.minJobBudget, it.maxJobBudget)
                }
            } else {
                // Loading is ended before the error callback on both the non-successful and the
                // exception path, and onError receives the parsed result.
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}
