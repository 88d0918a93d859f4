/*
 * Wraps profile network calls from ProfileApi in a shared pattern: switch loading on, run the
 * request on the IO dispatcher, then switch loading off and report success, or pass the failure to
 * the base-class error handlers. The paging methods build PagedLists over lists already in memory,
 * using local data sources. Profile-upload progress comes from WorkManager: refresh attaches
 * workObserver to the tagged WorkInfo LiveData, the observer writes states into uploadStatus, and
 * callers read them through observeDocumentStatus. Calls to refresh should be paired with clear,
 * because an observer added with observeForever stays attached until it is removed.
 */
package app.obrabex.repositories.usecases

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.ProfileRepository
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.IdBadgesPublic
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.ReviewOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import app.obrabex.datainterfaces.models.SkillOutput
import app.obrabex.datainterfaces.models.UserFull
import app.obrabex.repositories.pagination.PortfolioDataSource2
import app.obrabex.repositories.pagination.ReviewDataSource2
import app.obrabex.repositories.pagination.SkillPageKeyedDataSource
import app.obrabex.storage.SessionPrefs
import app.ui.util.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class ProfileUsecaseImp(
    private val userRepository: ProfileApi,
    private val workManager: WorkManager,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), ProfileRepository {

    /** The one LiveData of profile work that the observer is added to and removed from. */
    private val profileWorkInfos = workManager.getWorkInfosByTagLiveData("UpdateUserProfile")

    /**
     * Only workObserver writes this value, through UiHelpers.updateDocumentStatus; callers get it
     * as read-only LiveData.
     */
    private val uploadStatus = MutableLiveData<DocumentUploadStatus>()

    /**
     * The callbacks run in the caller's coroutine context. Only the request itself is moved to the
     * IO dispatcher.
     */
    override suspend fun getProfile(
        onLoadingChanged: (change: Boolean) -> Unit,
        onSuccess: (user: UserFull) -> Unit,
        onError: (error: Message) -> Unit,
        userId: Int
    ) {
        onLoadingChanged(true)

        try {
            // The await suspends until the request finishes; network or parsing failures are
            // thrown here and handled by the catch block.
            val response = withContext(Dispatchers.IO) {
                userRepository.getUserProfile(userId).await()
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    // Compares the requested id with the stored session user, for example userId 7
                    // with a saved user id of 7, and marks the result as the viewer's own profile.
                    if (userId == preferencesHelper.loadUser().id)
                        it.isMyProfile = true
                    onLoadingChanged(false)
                    onSuccess(it)
                }
            } else {
                onLoadingChanged(false)
                // A non-2xx response is turned into a Message by the base class before onError is
                // called.
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoadingChanged(false)
            handleException(e, onError)
        }
    }

    /**
     * Uses the same loading, success and error flow as getProfile, but has no check on whether the
     * profile is the viewer's own.
     */
    override suspend fun getUserIdBadges(
        onLoadingChanged: (change: Boolean) -> Unit,
        onSuccess: (user: IdBadgesPublic) -> Unit,
        onError: (error: Message) -> Unit,
        userId: Int
    ) {
        onLoadingChanged(true)

        try {
            val response = withContext(Dispatchers.IO) {
                userRepository.getPublicIdBadges(userId).await()
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    onLoadingChanged(false)
                    onSuccess(it)
                }
            } else {
                onLoadingChanged(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoadingChanged(false)
            handleException(e, onError)
        }
    }

    /**
     * The config asks for one item per load, starting at key 0. Each call creates its own data
     * source and two new single-thread executors, one for fetching and one for notifying.
     */
    override fun pageSkills(list: List<SkillOutput>): PagedList<SkillItem> {
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(1)
            .setPageSize(1).build()
        val source = SkillPageKeyedDataSource(SkillListType.VIEW_SKILLS,list)
        val myPagedList = PagedList.Builder(source, pagedListConfig)
            .setNotifyExecutor(Executors.newSingleThreadExecutor())
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .setInitialKey(0)
            .build()

        return myPagedList
    }

    override fun getLoadingState(): ObservableBoolean {
        return preferencesHelper.loggedIn
    }

    override suspend fun toggleFavorite(
        onLoadingChanged: (change: Boolean) -> Unit,
        onComplete:() -> Unit,
        onError: (error: Message) -> Unit,
        userId: Int,
        favorite: Boolean
    ) {
        onLoadingChanged(true)

        try {
            val response = withContext(Dispatchers.IO) {
                // The flag chooses the endpoint: true adds the user as a favorite and false
                // removes them. Success depends only on the status code; the response body is
                // ignored.
                if (favorite) {
                    userRepository.markAsFavorite(userId).await()
                } else {
                    userRepository.removeFromFavorite(userId).await()
                }
            }
            if (response.isSuccessful) {
                onLoadingChanged(false)
                onComplete()
            } else {
                onLoadingChanged(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoadingChanged(false)
            handleException(e, onError)
        }
    }


    override fun getSelfUser(): SelfUserOutput {
        return preferencesHelper.loadUser()
    }

    /**
     * Builds the paged list the same way as pageSkills, over portfolio items.
     */
    override fun pagePortfolios(list: List<PortfolioOutput>): PagedList<PortfolioOutput> {
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(1)
            .setPageSize(1).build()
        val source = PortfolioDataSource2(list)
        val myPagedList = PagedList.Builder(source, pagedListConfig)
            .setNotifyExecutor(Executors.newSingleThreadExecutor())
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .setInitialKey(0)
            .build()

        return myPagedList
    }

    /**
     * Builds the paged list the same way as pageSkills, over review items.
     */
    override fun pageReviews(list: List<ReviewOutput>): PagedList<ReviewOutput> {
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(1)
            .setPageSize(1).build()
        val source = ReviewDataSource2(list)
        val myPagedList = PagedList.Builder(source, pagedListConfig)
            .setNotifyExecutor(Executors.newSingleThreadExecutor())
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .setInitialKey(0)
            .build()

        return myPagedList
    }


    /**
     * observeForever has no lifecycle owner, so the observer stays active until clear removes it.
     */
    override fun refresh() {
        profileWorkInfos.observeForever(
            workObserver
        )
    }

    /**
     * Detaches the same workObserver instance that refresh added from profileWorkInfos.
     */
    override fun clear() {
        profileWorkInfos.removeObserver(
            workObserver
        )
    }

    override fun observeDocumentStatus(): LiveData<DocumentUploadStatus> = uploadStatus

    // listener status
    private val workObserver = object : Observer<MutableList<WorkInfo>> {
        // Only the first WorkInfo in the list is read. A null or empty list is ignored, so
        // uploadStatus keeps its last value.
        override fun onChanged(list: MutableList<WorkInfo>?) {
            if (!list.isNullOrEmpty()) {
                synchronized(this) {
                    val work = list.first()
                    // Checks the tag again before updating, so only work tagged UpdateUserProfile
                    // changes the document status.
                    if (work.tags.containsAll(listOf("UpdateUserProfile"))) {
                        UiHelpers.updateDocumentStatus(work.state, uploadStatus)
                        Log.v("update profile", "TAG: UpdateUserProfile STATUS: ${work.state.name}")
                    }
                }
            }
        }
    }
}
