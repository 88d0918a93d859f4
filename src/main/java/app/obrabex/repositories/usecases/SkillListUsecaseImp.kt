/*
 * Carries out profile actions: skill removal and profile edits run as suspend network calls that
 * report through callbacks, skills load as paged lists, and document uploads run as chained
 * WorkManager jobs. Upload progress reaches the UI through one LiveData that is fed by an observer
 * of the jobs tagged "updateCVWork". attachDocument, reset and clearSession add or remove that
 * observer, and LiveData only allows this on the main thread.
 */
package app.obrabex.repositories.usecases

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.repositories.pagination.SkillDataSourceFactory
import app.obrabex.storage.SessionPrefs
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UploadCVWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.ui.util.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SkillListUsecaseImp constructor(
    private val userRepository: ProfileApi,
    private val preferencesHelper: SessionPrefs,
    private val workManager: WorkManager,
    private val parseErrors: ParseErrors
) : BaseUsecase(parseErrors), app.obrabex.repository.ProfileApi {

    /**
     * The first load asks for about 10 items and later pages for 20. With a prefetch distance of
     * 1, the next page is requested once reading reaches the last loaded item. Placeholders keep
     * unloaded positions as nulls.
     */
    private val pagingConfig =
        PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPrefetchDistance(1)
            .setInitialLoadSizeHint(10)
            .setPageSize(20)
            .build()


    /**
     * Only workInfoObserver writes this value, through UiHelpers, and getUploadStatus hands it out
     * as read-only LiveData.
     */
    private val uploadStatus = MutableLiveData<DocumentUploadStatus>()
    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }
    /**
     * Emits the info of every job tagged "updateCVWork". Finished jobs are kept for only about a
     * second, so the list can soon turn empty.
     */
    private val cvWorkInfos = workManager.getWorkInfosByTagLiveData("updateCVWork")
    private val workInfoObserver = object : Observer<List<WorkInfo>> {
        override fun onChanged(workInfoList: List<WorkInfo>?) {
            // An empty or null list returns early, so uploadStatus keeps its last value.
            if (workInfoList.isNullOrEmpty()) return
            // Locks on the observer object itself, so state updates run one at a time.
            synchronized(this) {
                // Only the first job in the list is read; any others are ignored.
                val workInfo = workInfoList.first()
                when (workInfo.tags.containsAll(listOf("updateCVWork"))) {
                    true -> {
                        UiHelpers.updateDocumentStatus(workInfo.state, uploadStatus)
                        Log.v("update cv", "TAG: updateCVWork STATUS: " + workInfo.state.name)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override suspend fun removeSkill(
        onStart: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
        // Every path below calls onStart(false) before onSuccess or onError, so a loading flag set
        // here is always cleared.
        onStart(true)
        try {
            // The request and its await run on the IO dispatcher, and the callbacks are called
            // back on the caller's context.
            val result = withContext(Dispatchers.IO) {
                userRepository.deleteSkill(id).await()
            }

            when (result.isSuccessful()) {
                true -> {
                    onStart(false)
                    onSuccess()
                }
                false -> {
                    onStart(false)
                    handleResponseError(result, onError)
                }
            }
        } catch (error: Exception) {
            onStart(false)
            handleException(error, onError)
        }
    }

    override fun getSkills(
        type: SkillListType,
        category: Int?
    ): Listing<SkillItem> {

        // Each call builds a new factory, so each listing has its own data sources and status
        // streams.
        val dataSourceFactory = SkillDataSourceFactory(
            parseErrors,
            type,
            userRepository,
            category
        )

        // Every listing shares one five-thread fetch pool for all of its page loads.
        val livePagedList =
            LivePagedListBuilder(dataSourceFactory, pagingConfig)
                .setFetchExecutor(fetchExecutor)
                .setInitialLoadKey(PageInfo(page = 1))
                .build()

        // switchMap follows whichever source sourceLiveData currently holds. When a new source is
        // emitted, statuses from the old one stop reaching observers.
        val initialStatus =
            Transformations.switchMap(dataSourceFactory.sourceLiveData) { input -> input.initialStatus }
        val pageStatus = Transformations.switchMap(dataSourceFactory.sourceLiveData) { input -> input.pageState }

        return Listing(
            pagedList = livePagedList,
            initialStatus = initialStatus,
            pageState = pageStatus
        )
    }


    override suspend fun editProfile(
        onStart: (Boolean) -> Unit,
        onSuccess: (SelfUserOutput) -> Unit,
        onError: (Message) -> Unit,
        profile: EditProfileInput
    ) {
        onStart(true)
        try {
            val result = withContext(Dispatchers.IO) {
                userRepository.editProfile(profile).await()
            }

            when (result.isSuccessful()) {
                true -> {
                    // The user is saved to preferences before onSuccess runs, so code reacting to
                    // the callback already reads the new user.
                    val user = result.body() ?: return
                    preferencesHelper.saveUser(user)
                    onStart(false)
                    onSuccess(user)
                }
                false -> {
                    onStart(false)
                    handleResponseError(result, onError)
                }
            }
        } catch (error: Exception) {
            onStart(false)
            handleException(error, onError)
        }
    }

    override fun getUploadStatus(): LiveData<DocumentUploadStatus> {
        return uploadStatus
    }

    override fun attachDocument(imagePath: Uri, type: String) {
        // Images are compressed first and pass their data on; other documents go straight to upload
        val wmInputData = when (type == "image") {
            true -> {
                null
            }
            false -> {
                // For a non-image, "picked_doc" and "saved_doc" both hold the same Uri string.
                Data.Builder()
                    .putString("picked_doc", imagePath.toString())
                    .putString("doc_type", type)
                    .putString("saved_doc", imagePath.toString())
                    .build()
            }
        }

        val compressImageRequest = when (type == "image") {
            true -> {
                OneTimeWorkRequest.Builder(CompressImageWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("picked_doc", imagePath.toString())
                            .putString("doc_type", type)
                            .build()
                    )
                    .addTag("CompressImageWorker")
                    .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                    .build()
            }
            false -> {
                null
            }
        }

        // Waits for a network connection. A retry waits 30 s, then 60 s, then 90 s, growing
        // linearly with the attempt count.
        val uploadDocumentRequest =
            OneTimeWorkRequest.Builder(UploadDocumentWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR, 30,
                    TimeUnit.SECONDS
                )
                .also { workBuilder ->
                    wmInputData?.let { workBuilder.setInputData(it) }
                }
                .addTag("UploadDOCWorker")
                .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                .build()

        // This job carries the tag that cvWorkInfos watches, so its state is what drives
        // uploadStatus.
        val updateCVWorker = OneTimeWorkRequest.Builder(UploadCVWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR, 30,
                TimeUnit.SECONDS
            )
            .addTag("updateCVWork")
            .keepResultsForAtLeast(1, TimeUnit.SECONDS)
            .build()

        (compressImageRequest?.let { image ->
            val cleanupCVWorker =
                OneTimeWorkRequest.Builder(CleanupWorker::class.java)
                    .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                    .build()

            // REPLACE under the unique name "uploadCvWork" cancels any unfinished chain from an
            // earlier call. The image chain is: compress, upload, update, cleanup.
            workManager.beginUniqueWork(
                "uploadCvWork",
                ExistingWorkPolicy.REPLACE, image
            )
                .then(uploadDocumentRequest)
                .then(updateCVWorker)
                .then(cleanupCVWorker)
        } ?: run {

            // The non-image chain is shorter: upload, then update, with no compress or cleanup
            // step.
            workManager.beginUniqueWork(
                "uploadCvWork",
                ExistingWorkPolicy.REPLACE, uploadDocumentRequest
            )
                .then(updateCVWorker)

        }).enqueue()


        // Removing before adding keeps exactly one registration of the observer, even after
        // repeated attachDocument calls.
        cvWorkInfos
            .removeObserver(workInfoObserver)

        // observeForever has no lifecycle owner, so the observer stays registered until reset
        // removes it.
        cvWorkInfos
            .observeForever(workInfoObserver)


    }

    /**
     * Stops uploadStatus updates. The value it holds stays as it was.
     */
    override fun reset() {
        cvWorkInfos
            .removeObserver(workInfoObserver)
    }

    /**
     * Registers the observer again. It must not be paired with an attachDocument call without a
     * removal in between, or the observer is simply kept once.
     */
    override fun clearSession() {
        cvWorkInfos
            .observeForever(workInfoObserver)
    }
}
