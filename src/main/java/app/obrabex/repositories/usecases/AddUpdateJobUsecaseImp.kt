/*
 * Queues background work that compresses and uploads a job's images, videos and documents, then
 * adds or updates the job, then runs a cleanup step; it also fetches the user's currency, a job
 * and budget limits through callbacks. addUpdateJob builds one WorkManager graph and enqueues it.
 * The observer follows work tagged "updateJobWork" and reports it into documentUploadStatus and,
 * on error, message. The observer is attached in clear() and detached in cancel(), so status is
 * published only between those calls, and requestTag limits it to the latest addUpdateJob call.
 */
package app.obrabex.repositories.usecases

import android.annotation.SuppressLint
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

import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.api.JobApi2
import app.obrabex.api.NotificationApi
import app.obrabex.api.ProfileApi
import app.obrabex.repository.JobViewModel
import app.obrabex.repositories.worker.AddUpdateJobWorker
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.ui.util.UiHelpers
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

/**
 * Implements JobViewModel over three API interfaces and WorkManager; request errors are passed to
 * BaseUsecase's handleResponseError and handleException, which are built on the given ParseErrors.
 */
class AddUpdateJobUsecaseImp(
    private val jobRepository: JobApi2,
    private val userRepository: ProfileApi,
    private val commonRepository: NotificationApi,
    private val workManager: WorkManager,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), JobViewModel {

    /** The one LiveData of job work that the observer is added to and removed from. */
    private val jobWorkInfos = workManager.getWorkInfosByTagLiveData("updateJobWork")

    /**
     * Set from the matching work's state by UiHelpers.updateDocumentStatus and exposed read-only
     * by getUploadStatus.
     */
    private val documentUploadStatus = MutableLiveData<DocumentUploadStatus>()
    /**
     * Written only when the upload status becomes ERROR, with the code and text from the failed
     * work's output data; exposed by getCreateJobResult.
     */
    private val message = MutableLiveData<Message>()
    /**
     * Millisecond timestamp string, replaced at the start of each addUpdateJob so the observer
     * ignores work from earlier submissions.
     */
    private var requestTag: String = System.currentTimeMillis().toString()


    /**
     * Registered with observeForever, so LiveData calls onChanged on the main thread, where
     * message.value may be set.
     */
    val observer = object : Observer<List<WorkInfo>> {
        override fun onChanged(workInfos: List<WorkInfo>?) {
            // A null or empty list leaves both status values unchanged.
            if (workInfos.isNullOrEmpty())
                return
            // Locks on the observer object itself.
            synchronized(this) {
                for(i in workInfos.indices) {
                    val workInfo = workInfos[i]
                    // Check if this work item matches the specific request's unique tag.
                    if (workInfo.tags.containsAll(listOf("updateJobWork", requestTag))) {
                        UiHelpers.updateDocumentStatus(workInfo.state, documentUploadStatus)
                        // The error branch reads documentUploadStatus after the update above, so
                        // it depends on how updateDocumentStatus maps workInfo.state.
                        if (documentUploadStatus.value == DocumentUploadStatus.ERROR) {
                            // Missing output keys give code -1 and an empty message.
                            val code: Int = workInfo.outputData.getInt("code", -1)
                            val errMsg: String = workInfo.outputData.getString("message") ?: ""
                            message.value = Message(code, errMsg)
                        }
                        Log.v("update job", "TAG: updateJobWork STATUS: ${workInfo.state.name}")
                        // Each requestTag is put on a single update request, so the first match is
                        // the one to report.
                        break
                    }
                }
            }
        }
    }

    /**
     * Builds the whole graph on the IO dispatcher and enqueues it once at the end; beginWith and
     * then only describe work, which is why the EnqueueWork lint check is suppressed.
     */
    @SuppressLint("EnqueueWork")
    override suspend fun addUpdateJob(
        jobId: Int?,
        title: String,
        description: String,
        jobType: Int,
        serviceDate: DateTime?,
        maxBudget: Double?,
        serviceId: Int,
        locationInput: LocationInput?,
        images: List<Attachment>,
        videos: List<Attachment>,
        docs: List<Attachment>,
        status: Int,
        currency: String,
        isEdit: Boolean
    ) {
        // Set before the update request is built so that request carries the new tag.
        requestTag = System.currentTimeMillis().toString()
        val work: WorkContinuation = withContext(Dispatchers.IO) {
            // Type codes 1, 2 and 3 select the input key names used by enqueueAttachmentUploads.
            val attachmentDocsWork = enqueueAttachmentUploads(images, 1)
            val introDocsWork = enqueueAttachmentUploads(videos, 2)
            val certificatesDocsWork = enqueueAttachmentUploads(docs, 3)

            // Combine all compression work into one chain
            val compressionWorkChain = mutableListOf<WorkContinuation>().apply {
                // Each non-empty group is merged so the update waits for every chain in it; with 2
                // images, no videos and 1 doc the list holds two continuations.
                if (attachmentDocsWork.isNotEmpty()) add(
                    WorkContinuation.combine(attachmentDocsWork)
                )
                if (introDocsWork.isNotEmpty()) add(
                    WorkContinuation.combine(introDocsWork)
                )
                if (certificatesDocsWork.isNotEmpty()) add(
                    WorkContinuation.combine(certificatesDocsWork)
                )
            }

            // Define the work request to update the job
            val updateJobRequest = OneTimeWorkRequestBuilder<AddUpdateJobWorker>().apply {
                setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                // A null jobId is sent as -1 and a null budget as 0.0; the date is sent as the
                // Joda ISO string and the location as Gson JSON, or null when absent.
                setInputData(
                    Data.Builder()
                        .putInt("jobId", jobId ?: -1)
                        .putString("title", title)
                        .putString("description", description)
                        .putInt("jobType", jobType)
                        .putString("schedule", serviceDate?.toString())
                        .putDouble("budget", maxBudget ?: 0.0)
                        .putInt("serviceId", serviceId)
                        .putString("locationInput", locationInput?.let { Gson().toJson(it) })
                        .putInt("status", status)
                        .putString("currency", currency)
                        .putBoolean("isEditing", isEdit)
                        .build()
                )
                // Linear backoff makes each retry wait 30 seconds times the attempt count: 30, 60,
                // 90 seconds.
                setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                addTag("updateJobWork")
                // The observer matches only work carrying both tags.
                addTag(requestTag)
                // Finished work stays visible in WorkInfo queries for at least 10 seconds.
                keepResultsForAtLeast(10, TimeUnit.SECONDS)
            }.build()

            val cleanUpJobRequest = OneTimeWorkRequestBuilder<CleanupWorker>().apply {
                keepResultsForAtLeast(10, TimeUnit.SECONDS)
            }.build()

            // Combine compression and upload work chains
            if (compressionWorkChain.isNotEmpty()) {
                // The update starts only after all compress and upload chains succeed; if one
                // fails, WorkManager fails the update and the cleanup that depend on it.
                WorkContinuation.combine(compressionWorkChain).then(updateJobRequest)
            } else {
                // With no attachments the graph starts directly at the update request.
                workManager.beginWith(updateJobRequest)
            }.then(cleanUpJobRequest)
        }
        // Nothing runs until this enqueue call.
        work.enqueue()
    }

    /**
     * Sets beginProcessing to true, then back to false before calling onSuccess or onError.
     */
    override suspend fun getUserCurrency(
        beginProcessing: (Boolean) -> Unit,
        onSuccess: (String) -> Unit,
        onError: (Message) -> Unit
    ) {
        beginProcessing(true)
        try {
            // The network call is awaited on the IO dispatcher.
            val result = withContext(Dispatchers.IO) { userRepository.getCurrentUser().await() }
            if (result.isSuccessful()) {
                val data = result.body()
                if (data != null) {
                    beginProcessing(false)
                    onSuccess(data.currency)
                }
            } else {
                beginProcessing(false)
                // A non-successful HTTP response goes to the base class's response handler.
                handleResponseError(result, onError)
            }
        } catch (e: Exception) {
            beginProcessing(false)
            // Any thrown exception from the call or await is turned into a Message by the base
            // class.
            handleException(e, onError)
        }
    }

    /**
     * Same callback pattern as getUserCurrency, fetching one job by jobId.
     */
    override suspend fun getJob(
        beginProcessing: (Boolean) -> Unit,
        onSuccess: (JobOutput) -> Unit,
        onError: (Message) -> Unit,
        jobId: Int
    ) {
        beginProcessing(true)
        try {
            val result = withContext(Dispatchers.IO) { jobRepository.getJob(jobId).await() }
            if (result.isSuccessful()) {
                val output = result.body()
                if (output != null) {
                    beginProcessing(false)
                    onSuccess(output)
                }
            } else {
                beginProcessing(false)
                handleResponseError(result, onError)
            }
        } catch (e: Exception) {
            beginProcessing(false)
            handleException(e, onError)
        }
    }

    /**
     * Returns jobOption together with its minimum and maximum budget so the caller can tell which
     * option the limits belong to.
     */
    override suspend fun getBudgetInfo(
        beginProcessing: (Boolean) -> Unit,
        onSuccess: (String, Double, Double) -> Unit,
        onError: (Message) -> Unit,
        jobOption: String
    ) {
        beginProcessing(true)
        try {
            val result2 = withContext(Dispatchers.IO) { commonRepository.getAmountLimits(jobOption).await() }
            if (result2.isSuccessful()) {
                val data = result2.body()
                if (data != null) {
                    beginProcessing(false)
                    val minBudget = data.minJobBudget
                    val maxBudget = data.maxJobBudget
                    onSuccess(
                        jobOption,
                        minBudget, maxBudget
                    )
                }
            } else {
                beginProcessing(false)
                handleResponseError(result2, onError)
            }
        } catch (e: Exception) {
            beginProcessing(false)
            handleException(e, onError)
        }
    }

    /**
     * Attaches the observer with no lifecycle owner, so it stays active until cancel();
     * observeForever must run on the main thread, and adding the same observer again has no
     * effect.
     */
    override fun clear() {
        // Add the observe
        jobWorkInfos.observeForever(observer)
    }

    /**
     * Stops status reporting only; work already enqueued keeps running.
     */
    override fun cancel() {
        // Remove the observer from the upload job status LiveData
        jobWorkInfos.removeObserver(observer)
    }

    override fun getCreateJobResult(): LiveData<Message> = message
    override fun getUploadStatus(): LiveData<DocumentUploadStatus> = documentUploadStatus

    /**
     * Returns one compress-then-upload chain per attachment without enqueueing it; an empty list
     * gives an empty result.
     */
    @SuppressLint("EnqueueWork")
    private suspend fun enqueueAttachmentUploads(attachments: List<Attachment>, type: Int): List<WorkContinuation> {
        val continuationChains = mutableListOf<WorkContinuation>()
        // The type picks four key names; for type 2 they are "video", "videoComp", "videoIds" and
        // "videoUrls", and any unknown type falls back to the last set.
        val (dataConstantKey, savedAttachmentKey, attachmentIdKey, attachmentUrlKey) = when (type) {
            1 -> listOf("image", "imageComp", "imageIds", "imageUrls")
            2 -> listOf("video", "videoComp", "videoIds", "videoUrls")
            3 -> listOf("doc", "docComp", "docIds", "docUrl")
            else -> listOf("picked_doc", "saved_doc", "docUploadedId", "docUploadedURL")
        }

        for (attachment in attachments) {
            // Define the work request to compress the attachment
            val compressReq = OneTimeWorkRequestBuilder<CompressImageWorker>().apply {
                // The key names themselves go in under fixed keys so CompressImageWorker can find
                // the values; the file URI is stored under both the picked and saved keys.
                setInputData(
                    Data.Builder()
                        .putString("docKEY", dataConstantKey)
                        .putString("docSavedKEY", savedAttachmentKey)
                        .putString("docUrlKEY", attachmentUrlKey)
                        .putString("docUPLoadIdKEY", attachmentIdKey)
                        .putString(dataConstantKey, attachment.fileUri?.toString())
                        .putString(savedAttachmentKey, attachment.fileUri?.toString())
                        .putString(attachmentUrlKey, attachment.url)
                        .putInt(attachmentIdKey, attachment.uploadedDocId)
                        .putString("doc_type", attachment.fileType)
                        .build()
                )
                addTag("CompressImageWorker")
                keepResultsForAtLeast(10, TimeUnit.SECONDS)
            }.build()

            // Define the work request to upload the job document
            val uploadReq = OneTimeWorkRequestBuilder<UploadDocumentWorker>().apply {
                setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                addTag("UploadDOCWorker")
                keepResultsForAtLeast(10, TimeUnit.SECONDS)
            }.build()

            // Chain the work requests: Compress -> Upload
            val uploadChain = workManager.beginWith(compressReq).then(uploadReq)
            continuationChains.add(uploadChain)
        }
        return continuationChains
    }
}
