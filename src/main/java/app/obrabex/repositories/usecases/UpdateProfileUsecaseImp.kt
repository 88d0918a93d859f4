/*
 * Runs the edit-profile operations. Four suspend calls resend the verification email, fetch the
 * profile, submit edits and fetch ID badges; each runs its request on Dispatchers.IO and reports
 * through onLoading, onSuccess and onError callbacks, and the two profile calls store the returned
 * user in SessionPrefs. Photo and document uploads are enqueued in WorkManager as chained one-time
 * requests, and a single observer copies the state of work tagged "UpdateUserProfile" or
 * "UpdateUserDOCSProfile" into the avatar or cover status LiveData. clear() attaches that observer
 * and cancel() detaches it, and each enqueue calls cancel() then clear().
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
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.repository.EditProfileViewModel
import app.obrabex.storage.SessionPrefs
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UpdateUserDocsWorker
import app.obrabex.repositories.worker.UpdateUserPhotoWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.ui.util.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Non-success responses go to handleResponseError and thrown exceptions go to handleException,
 * both inherited from BaseUsecase, so callers receive every failure as a Message on onError.
 */
class UpdateProfileUsecaseImp(
    private val userRepository: ProfileApi,
    val workManager: WorkManager,
    val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : EditProfileViewModel, BaseUsecase(parseErrors){

    /** The one LiveData of profile work that the observer is added to and removed from. */
    private val profileWorkInfos = workManager.getWorkInfosByTagLiveData("UpdateUserProfile")
    /** The one LiveData of document work that the observer is added to and removed from. */
    private val documentWorkInfos = workManager.getWorkInfosByTagLiveData("UpdateUserDOCSProfile")

    /**
     * The cover status is the documents status and follows work tagged UpdateUserDOCSProfile,
     * while the avatar status follows UpdateUserProfile.
     */
    override val coverUploadStatus: LiveData<DocumentUploadStatus>
        get() = docsStatus
    override val avatarUploadStatus: LiveData<DocumentUploadStatus>
        get() = profileStatus

    /**
     * Written only by workObserver, and it has no value until the observer is attached and work
     * with the matching tag exists.
     */
    private val profileStatus = MutableLiveData<DocumentUploadStatus>()
    private val docsStatus = MutableLiveData<DocumentUploadStatus>()
    /**
     * Set once from the clock in milliseconds when the object is built, so every request this
     * instance enqueues carries the same extra tag.
     */
    private val requestTag = System.currentTimeMillis().toString()

    // Mirrors the state of the latest profile / documents work into the matching status LiveData
    private val workObserver = object : Observer<List<WorkInfo>> {
        // The same observer is registered on both tagged LiveData, so the tag check below decides
        // which status each list updates.
        override fun onChanged(workInfos: List<WorkInfo>?) {
            // A null or empty list, as when no work with the tag exists yet, leaves both statuses
            // unchanged.
            if (workInfos != null && workInfos.isNotEmpty()) {
                synchronized(this) {
                    // Only the first WorkInfo in the list is read, and other entries with the same
                    // tag do not affect the status.
                    workInfos.first().also {
                        // containsAll on a one-element list is a plain membership test, and a
                        // WorkInfo carrying both tags updates only the profile status.
                        if (it.tags.containsAll(listOf("UpdateUserProfile"))){
                            UiHelpers.updateDocumentStatus(it.state, profileStatus)
                            Log.v("update profile", "TAG: "+"UpdateUserProfile"+" STATUS: "+it.state.name)
                        }else if(it.tags.containsAll(listOf("UpdateUserDOCSProfile"))){
                            UiHelpers.updateDocumentStatus(it.state, docsStatus)
                            Log.v("update profile", "TAG: "+"UpdateUserDOCSProfile"+" STATUS: "+it.state.name)
                        }
                    }
                }
            }
        }
    }


    override suspend fun resendVerificationEmail(onLoading: (Boolean) -> Unit,
                                onSuccess: () -> Unit,
                                onError: (message: Message) -> Unit) {
        // On every path that reaches a callback, onLoading(false) runs first, so the loading state
        // is cleared before success or error is reported.
        onLoading(true)
        try {
            // Only the request moves to the IO dispatcher, and the callbacks run in the caller's
            // coroutine context.
            val response = withContext(Dispatchers.IO){
                userRepository.resendVerificationEmail().await()
            }
            if(response.isSuccessful()) {
                onLoading(false)
                onSuccess.invoke()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // This catch takes any Exception from the request or from await, including a
            // cancellation of this coroutine, and passes it to handleException.
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun getProfile(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SelfUserOutput) -> Unit,
        onError: (message: Message) -> Unit) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO){
                userRepository.currentUser.await()
            }
            if(response.isSuccessful()) {
                // The body is converted with toSelfUserOutput for both the save and the callback,
                // so the stored user and the returned user come from the same response.
                response.body()?.let {
                    // save user to the preferences
                    preferencesHelper.saveUser(it.toSelfUserOutput())
                    onLoading(false)
                    onSuccess.invoke(it.toSelfUserOutput())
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
    override suspend fun submitProfileEdit(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SelfUserOutput) -> Unit,
        onError: (message: Message) -> Unit,
        data:EditProfileInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO){
                userRepository.editProfile(data).await()
            }
            if(response.isSuccessful()) {
                // The edit response is stored as returned, so SessionPrefs holds the user as the
                // server reports it after the edit.
                response.body()?.let {
                    // save user to the preferences
                    preferencesHelper.saveUser(it)
                    onLoading(false)
                    onSuccess.invoke(it)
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

    override suspend fun getIDBadges(
        onLoading: (Boolean) -> Unit,
        onSuccess: (IdBadgesOutput) -> Unit,
        onError: (message: Message) -> Unit) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO){
                userRepository.getIDBadges().await()
            }
            if(response.isSuccessful()) {
                // Unlike the two profile calls, the badges are passed to onSuccess without being
                // stored in SessionPrefs.
                response.body()?.let {
                    onLoading(false)
                    onSuccess.invoke(it)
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
     * observeForever ties the observer to no lifecycle, so it stays attached to both LiveData and
     * keeps this object referenced until cancel() runs.
     */
    override fun clear(){
        profileWorkInfos.observeForever(workObserver)
        documentWorkInfos.observeForever( workObserver)
    }

    /**
     * The observer is removed from the same LiveData instances it was added to, and calling this
     * when it is not attached does nothing.
     */
    override fun cancel(){
        profileWorkInfos.removeObserver(workObserver)
        documentWorkInfos.removeObserver( workObserver)
    }

    override fun setAvatarUrl(imagePath: String) {
        // imagePath is sent as both picked_doc and saved_doc, with doc_type set to image. LINEAR
        // backoff of 30 seconds makes retries wait 30, 60 and then 90 seconds, and
        // keepResultsForAtLeast lets the finished result be pruned after as little as one second.
        val singleRequest =
            OneTimeWorkRequest.Builder(UploadDocumentWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString("picked_doc", imagePath)
                        .putString("saved_doc", imagePath)
                        .putString("doc_type", "image")
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    30,
                    TimeUnit.SECONDS
                )
                .addTag("UploadDOCWorker")
                .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                .build()

        // This step has no input of its own, because as the next step in the chain it receives the
        // upload worker's output. Its UpdateUserProfile tag lets workObserver map its state to
        // avatarUploadStatus.
        val updateProfileWorker = OneTimeWorkRequest.Builder(UpdateUserPhotoWorker::class.java)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                30,
                TimeUnit.SECONDS
            )
            .addTag("UpdateUserProfile")
            .addTag(requestTag)
            .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
            .build()

        // It has no network constraint, and it runs only after the photo update step succeeds.
        val cleanupWorker = OneTimeWorkRequest.Builder(CleanupWorker::class.java)
            .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
            .build()

        // With a unique name and REPLACE, a later call cancels any unfinished "ProfilePhotoUpdate"
        // chain before starting its own, so at most one photo chain is pending.
        var continuation = workManager
            .beginUniqueWork(
                "ProfilePhotoUpdate",
                ExistingWorkPolicy.REPLACE,
                singleRequest
            )
                    .then(updateProfileWorker)
                    .then(cleanupWorker)
            continuation.enqueue()
            // Removing before adding leaves a single registration on each LiveData, and the
            // re-added observer receives each LiveData's current value at once.
            cancel()
            clear()
    }

    /**
     * Each non-null attachment gets its own compress-then-upload chain, and null ones are skipped.
     * Unlike the photo chain, this is not unique work, so repeated calls run side by side.
     */
    override fun attachDocuments(
        licenseCertificate: Attachment?,
        trnCertificate: Attachment?,
        companyProfile: Attachment?
    ) {
        val continuations = mutableListOf<WorkContinuation>()
        licenseCertificate?.let {
            // The input holds both the key names (docKEY, docSavedKEY, docUrlKEY, docUPLoadIdKEY)
            // and the values stored under those names. For example, the license chain has
            // docKEY=licenseCertificate and licenseCertificate set to the file URI string, which
            // is null if fileUri is null.
            val compressor1 =
                OneTimeWorkRequest.Builder(CompressImageWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("docKEY", "licenseCertificate")
                            .putString(
                                "docSavedKEY",
                                "licenseCertificateSaved"
                            )
                            .putString("docUrlKEY", "licenseCertificateUrl")
                            .putString(
                                "docUPLoadIdKEY",
                                "licenseCertificateId"
                            )
                            .putString("licenseCertificate", it.fileUri?.toString())
                            .putString("licenseCertificateSaved", it.fileUri?.toString())
                            .putString("licenseCertificateUrl", it.url)
                            .putInt("licenseCertificateId", it.uploadedDocId)
                            .putString("doc_type", it.fileType)
                        .build()
                    )
                    .addTag("CompressImageWorker")
                    .build()

            // This step has no input of its own and receives the compressor's output. Unlike the
            // compressor, it needs a connection and retries with the 30-second linear backoff.
            val upload =
                OneTimeWorkRequest.Builder(UploadDocumentWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        30,
                        TimeUnit.SECONDS
                    )
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                    .build()


            // beginWith only builds an independent chain, and nothing is enqueued until the chains
            // are combined below.
            continuations.add(workManager.beginWith(compressor1).then(upload))

        }

        trnCertificate?.let {
            // The chain has the same shape as the license chain, but every key uses the
            // trnCertificate prefix.
            val compressor2 =
                OneTimeWorkRequest.Builder(CompressImageWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("docKEY", "trnCertificate")
                            .putString(
                                "docSavedKEY",
                                "trnCertificateSaved"
                            )
                            .putString("docUrlKEY", "trnCertificateUrl")
                            .putString(
                                "docUPLoadIdKEY",
                                "trnCertificateId"
                            )
                            .putString("trnCertificate", it.fileUri?.toString())
                            .putString("trnCertificateSaved", it.fileUri?.toString())
                            .putString("trnCertificateUrl", it.url)
                            .putInt("trnCertificateId", it.uploadedDocId)
                            .putString("doc_type", it.fileType)
                        .build()
                    )
                    .addTag("CompressImageWorker")
                    .build()

            val upload2 =
                OneTimeWorkRequest.Builder(UploadDocumentWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        30,
                        TimeUnit.SECONDS
                    )
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                    .build()

            continuations.add(workManager.beginWith(compressor2).then(upload2))
        }


        companyProfile?.let {
            // The chain has the same shape as the license chain, but every key uses the
            // companyProfile prefix.
            val compressor3 =
                OneTimeWorkRequest.Builder(CompressImageWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("docKEY", "companyProfile")
                            .putString(
                                "docSavedKEY",
                                "companyProfileSaved"
                            )
                            .putString("docUrlKEY", "companyProfileUrl")
                            .putString(
                                "docUPLoadIdKEY",
                                "companyProfileId"
                            )
                            .putString("companyProfile", it.fileUri?.toString())
                            .putString("companyProfileSaved", it.fileUri?.toString())
                            .putString("companyProfileUrl", it.url)
                            .putInt("companyProfileId", it.uploadedDocId)
                            .putString("doc_type", it.fileType)
                        .build()
                    )
                    .addTag("CompressImageWorker")
                    .build()

            val upload3 =
                OneTimeWorkRequest.Builder(UploadDocumentWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        30,
                        TimeUnit.SECONDS
                    )
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                    .build()

            continuations.add(workManager.beginWith(compressor3).then(upload3))
        }

        // Its UpdateUserDOCSProfile tag lets workObserver map its state to coverUploadStatus, and
        // as the step after combine it runs only when every document chain has succeeded.
        val updateProfileDOCsWorker =
            OneTimeWorkRequest
                .Builder(UpdateUserDocsWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    30,
                    TimeUnit.SECONDS
                )
                .addTag("UpdateUserDOCSProfile")
                .addTag(requestTag)
                .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                .build()

        // It has no constraints and runs after the docs update step succeeds.
        val cleanupWorker = OneTimeWorkRequest.Builder(CleanupWorker::class.java)
            .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
            .build()

        // With no attachments, nothing is combined or enqueued and the observer registration is
        // left unchanged.
        if (continuations.isNotEmpty()) {
            WorkContinuation
                .combine(continuations)
                .then(updateProfileDOCsWorker)
                .then(cleanupWorker)
                .enqueue()
            // This repeats the remove-then-add from setAvatarUrl, so the status reflects the newly
            // enqueued docs work straight away.
            cancel()
            clear()
        }
    }
}
