/*
 * Builds and tracks background work that uploads a skill's documents and then adds or updates the
 * skill, and fetches one skill from the API. uploadAttachments gives each document a
 * compress-then-upload chain from createUploadChains and groups the chains by document type. It
 * joins all the groups into a single continuation that runs the skill update and then a cleanup
 * step. One observer on the tagged work infos turns the state of the current request into
 * uploadStatus and, on error, into message. Callers read these through observeUploadStatus and
 * observeMessages, and control the observer with startListening and stopListening.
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
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.ConversationRepository
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SkillOutput
import app.obrabex.repositories.worker.AddUpdateSkillWorker
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.ui.util.UiHelpers.updateDocumentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class AddUpdateSkillUsecaseImp(
    private val userRepository: ProfileApi,
    private val workManager: WorkManager,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), ConversationRepository {

    /** The one LiveData of skill work that the observer is added to and removed from. */
    private val skillWorkInfos = workManager.getWorkInfosByTagLiveData("updateSkillWork")

    /**
     * Stamp that marks the work of the latest uploadAttachments call. The observer matches only
     * work that carries both this value and "updateSkillWork", so work left over from earlier
     * requests is ignored.
     */
    private var requestTag: String = System.currentTimeMillis().toString()
    private val uploadStatus = MutableLiveData<DocumentUploadStatus>()
    private val message = MutableLiveData<Message>()

    /**
     * Receives every change to the "updateSkillWork" infos and reflects the current request into
     * uploadStatus and message. The synchronized block locks on this observer object, not on the
     * use case.
     */
    private val workInfoObserver = object : Observer<List<WorkInfo>> {
        override fun onChanged(t: List<WorkInfo>?) {
            if (t.isNullOrEmpty()) {
                return
            } else {
                synchronized(this) {
                    // only the first work info of the current request is handled
                    for (workInfo in t) {
                        if (workInfo.tags.containsAll(
                                listOf(
                                    "updateSkillWork",
                                    requestTag
                                )
                            )
                        ) {
                            val workState = workInfo.state
                            updateDocumentStatus(workState, uploadStatus)

                            // This reads uploadStatus after updateDocumentStatus has been given
                            // the new work state. A missing "code" becomes -1 and a missing
                            // "message" becomes an empty string.
                            if (uploadStatus.value == DocumentUploadStatus.ERROR) {
                               message.value = Message(
                                    workInfo.outputData.getInt("code", -1 ),
                                    workInfo.outputData.getString("message") ?: ""
                                )
                            }
                            Log.v(
                                "update skill",
                                "TAG: updateSkillWork STATUS: ${workInfo.state.name}"
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the API on Dispatchers.IO and reports back through callbacks. onLoading(true) is sent
     * first. On an HTTP error or a thrown exception, onLoading(false) is sent before the error is
     * handed to BaseUsecase.
     */
    override suspend fun getSkill(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SkillOutput) -> Unit,
        onError: (Message) -> Unit,
        skillId: Int
    ) {
        onLoading(true)
        try {
            val result = withContext(Dispatchers.IO) {
                userRepository.getSkill(skillId).await()

            }

            if (result.isSuccessful) {
                // onSuccess only runs when the response has a non-null body.
                result.body()?.let { output ->
                    onLoading(false)
                    onSuccess(output)
                }

            } else {
                onLoading(false)
                handleResponseError(result, onError)
            }

        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    /**
     * Each call makes a new requestTag, so the observer follows only this request's skill work
     * from then on.
     */
    override fun uploadAttachments(
        skillId: Int?,
        serviceId: Int?,
        attachDocs: List<Attachment>,
        introDocs: List<Attachment>,
        certificates: List<Attachment>,
        experience: Int,
        isCertified: Boolean,
        isEditing: Boolean
    ) {
        requestTag = System.currentTimeMillis().toString()
        val attachmentDocsWork =
            createUploadChains(attachDocs, 1)
        val introDocsWork =
            createUploadChains(introDocs, 2)
        val certificatesDocsWork =
            createUploadChains(certificates, 3)

        // Only non-empty groups go in here. For example, 2 attachments, no intro documents and 1
        // certificate give two groups: one combining 2 chains and one holding 1 chain.
        val listOfWorkContinuations = mutableListOf<WorkContinuation>()
        if (attachmentDocsWork.isNotEmpty()) {
            val attachments = WorkContinuation.combine(attachmentDocsWork)
            listOfWorkContinuations.add(attachments)
        }
        if (introDocsWork.isNotEmpty()) {
            val intros = WorkContinuation.combine(introDocsWork)
            listOfWorkContinuations.add(intros)
        }
        if (certificatesDocsWork.isNotEmpty()) {
            val certificates = WorkContinuation.combine(certificatesDocsWork)
            listOfWorkContinuations.add(certificates)
        }

        // A null skillId or serviceId is sent to the worker as -1.
        val addUpdateSkillParamsId =
            skillId?.let { skillId } ?: -1
        // The skill update needs a network connection and retries with a linear 30-second backoff.
        // It carries both tags the observer matches on.
        val updateSkillWork =
            OneTimeWorkRequestBuilder<AddUpdateSkillWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putInt(
                            "skillId",
                            addUpdateSkillParamsId
                        )
                        .putInt(
                            "serviceId",
                            serviceId?.let { serviceId } ?: -1
                        )
                        .putBoolean(
                            "isCertified",
                            isCertified
                        )
                        .putBoolean(
                            "isEditing",
                            isEditing
                        )
                        .putInt(
                            "experience",
                            experience
                        )
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .addTag("updateSkillWork")
                .addTag(requestTag)
                .keepResultsForAtLeast(10, TimeUnit.SECONDS)
                .build()
        val cleanupWork = OneTimeWorkRequestBuilder<CleanupWorker>()
            .keepResultsForAtLeast(10, TimeUnit.SECONDS)
            .build()

        // With documents, the skill update starts only after every upload chain in every group has
        // finished. Without any documents, it starts on its own. In both cases cleanup runs last.
        if (!listOfWorkContinuations.isNullOrEmpty()) {
            WorkContinuation.combine(listOfWorkContinuations)
                .then(updateSkillWork)
                .then(cleanupWork)
                .enqueue()
        } else {
            workManager
                .beginWith(updateSkillWork)
                .then(cleanupWork)
                .enqueue()
        }

        // Removing the observer before adding it again leaves it registered exactly once, even if
        // startListening already added it.
        skillWorkInfos
            .removeObserver(workInfoObserver)
        skillWorkInfos
            .observeForever(workInfoObserver)
    }

    override fun observeMessages(): LiveData<Message> = message

    /**
     * Registers with observeForever, which is not tied to a lifecycle, so stopListening must be
     * called to end updates.
     */
    override fun startListening() {
        skillWorkInfos
            .observeForever(workInfoObserver)
    }

    override fun stopListening() {
        skillWorkInfos
            .removeObserver(workInfoObserver)
    }

    override fun observeUploadStatus(): LiveData<DocumentUploadStatus> {
        return uploadStatus
    }

    // typeOfDocument: 1 attachments, 2 intro documents, 3 certificates, anything else a plain document
    @SuppressLint("EnqueueWork")
    fun createUploadChains(
        documents: List<Attachment>,
        typeOfDocument: Int
    ): List<WorkContinuation> {
        // The four key names chosen below are also put into the input data as values. The compress
        // worker receives the names together with the values stored under them.
        val listOfWorkContinuation = mutableListOf<WorkContinuation>()
        val docKEY: String
        val docSavedKEY: String
        val docUrlKEY: String
        val docUPLoadIdKEY: String
        when (typeOfDocument) {
            1 -> {
                docKEY = "skillAttDoc"
                docSavedKEY = "skillAttComp"
                docUrlKEY = "attachUrl"
                docUPLoadIdKEY = "attachId"
            }
            2 -> {
                docKEY = "skillIntro"
                docSavedKEY = "skillIntroComp"
                docUrlKEY = "introUrl"
                docUPLoadIdKEY = "introId"
            }
            3 -> {
                docKEY = "skillCertif"
                docSavedKEY = "skillCertifComp"
                docUrlKEY = "certificatesUrl"
                docUPLoadIdKEY = "certificatesId"
            }
            else -> {
                docKEY = "picked_doc"
                docSavedKEY = "saved_doc"
                docUrlKEY = "docUploadedURL"
                docUPLoadIdKEY = "docUploadedId"
            }
        }

        // Each document becomes its own compress-then-upload chain. An empty list returns an empty
        // list, which uploadAttachments then leaves out. The file URI is stored under both docKEY
        // and docSavedKEY.
        for (doc in documents) {
            val compressReq = OneTimeWorkRequestBuilder<CompressImageWorker>()
                .setInputData(
                    Data.Builder()
                        .putString("docKEY", docKEY)
                        .putString("docSavedKEY", docSavedKEY)
                        .putString("docUrlKEY", docUrlKEY)
                        .putString("docUPLoadIdKEY", docUPLoadIdKEY)
                        .putString(docKEY, doc.fileUri?.toString())
                        .putString(docSavedKEY, doc.fileUri?.toString())
                        .putString(docUrlKEY, doc.url)
                        .putInt(docUPLoadIdKEY, doc.uploadedDocId)
                        .putString("doc_type", doc.fileType)
                        .build()
                )
                .addTag("CompressImageWorker")
                .keepResultsForAtLeast(10, TimeUnit.SECONDS)
                .build()

            // Only the upload step requires a connection and retries with backoff; the compression
            // step has no constraints.
            val uploadReq =
                OneTimeWorkRequestBuilder<UploadDocumentWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(10, TimeUnit.SECONDS)
                    .build()
            // The chain is built here but not enqueued. It runs only once the caller enqueues the
            // continuation that contains it.
            listOfWorkContinuation.add(
                workManager.beginWith(compressReq)
                    .then(uploadReq)
            )
        }

        return listOfWorkContinuation

    }

}
