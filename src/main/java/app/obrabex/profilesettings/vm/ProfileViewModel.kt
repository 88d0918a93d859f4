/*
 * Backs a profile screen with data-binding observables and LiveData. getProfile fetches the
 * profile and then the user's ID badges from the repository, setting the badge states before the
 * user is handed to GetProfileSuccessHandler. refreshProfile fills the rating, review count and
 * paged reviews from user for whichever role isAydoerProfile selects. Changing that role reruns
 * refreshProfile through a property callback, and a successful document upload reloads the
 * profile. init registers these listeners, and onCleared removes them and clears the repository.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.ReviewOutput
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.UserFull
import app.obrabex.repository.ProfileRepository
import app.base.vm.BaseViewModel
import com.app.aydo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ProfileViewModel(usecase: ProfileRepository, application: Application) : BaseViewModel(application) {

    var user: UserFull? = null
    val repository: ProfileRepository = usecase
    /**
     * Passed as the last argument to both getProfile and getUserIdBadges, and starts at -1.
     */
    var pageIndex = -1

    val name = ObservableField("")
    val photoUrl = ObservableField<String>()
    val title = ObservableField("")
    val subtitle = ObservableField("")
    val completionPercent = ObservableInt(0)
    val jobTitle = ObservableField("")
    val location = ObservableField("")
    val hasPendingReview = ObservableBoolean(false)
    val busy = ObservableBoolean(false)

    val isAydoerProfile = ObservableBoolean(true)
    val isOwnProfile = ObservableBoolean(false)
    val isPremium = ObservableBoolean(false)
    /**
     * Holds whatever the repository's getLoadingState returns at construction.
     */
    val isVerifiedUser = usecase.getLoadingState()

    val lastName = ObservableField("")
    val biography = ObservableField("")
    val website = ObservableField("")
    val lastSeenText = ObservableField<String>()
    val socialLink = ObservableField("")
    val address = ObservableField("")
    val reviewCount = ObservableInt(0)

    val idVerifiedState = ObservableInt(-1)
    val phoneBadgeState = ObservableInt(-1)
    val identityBadgeState = ObservableInt(-1)
    val backgroundBadgeState = ObservableInt(-1)
    val criminalBadgeState = ObservableInt(-1)
    val licenseBadgeState = ObservableInt(-1)
    val countryCode = ObservableField("")
    val nationality = ObservableField("")

    val skillCount = ObservableInt(0)
    val portfolioCount = ObservableInt(0)
    val documentCount = ObservableInt(0)
    val lastSeenHours = ObservableInt(0)
    val followerCount = ObservableInt(0)

    // Paged lists and collections
    val portfolioPages = MutableLiveData<PagedList<PortfolioOutput>>()
    val skillPages = MutableLiveData<PagedList<SkillItem>>()
    val reviewPages = MutableLiveData<PagedList<ReviewOutput>>()
    val tags = MutableLiveData<List<String>>()
    val hobbies = MutableLiveData<List<String>>()

    val meansOfTransportEn = getStringArray(R.array.means_of_transport, Locale("en"))
    val meansOfTransportAr = getStringArray(R.array.means_of_transport, Locale("ar"))

    /**
     * Reloads the profile with no-op callbacks whenever the document upload reports SUCCESS, and
     * ignores every other status.
     */
    private val documentStatusObserver = Observer<DocumentUploadStatus> { status ->
        if (status == DocumentUploadStatus.SUCCESS) {
            getProfile(NoOpBooleanCallback, {}, NoOpMessageCallback)
        }
    }

    /**
     * Any change to isAydoerProfile reruns refreshProfile, so switching roles redraws the ratings
     * and reviews.
     */
    private val profileChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            refreshProfile()
        }
    }

    init {
        repository.refresh()
        // observeForever is not tied to a lifecycle, so this observer stays attached until
        // onCleared removes it; without that removal the LiveData would keep this view model
        // reachable.
        repository.observeDocumentStatus().observeForever(documentStatusObserver)
        isAydoerProfile.addOnPropertyChangedCallback(profileChangedCallback)
    }

    fun getProfile(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
        // onLoading(true) is reported here, but only the outer error path below clears it; on
        // success, onLoading is passed to GetProfileSuccessHandler instead.
        scope.launch {
            onLoading(true)
            repository.getProfile(NoOpBooleanCallback, { user ->
                val handler = GetProfileSuccessHandler(this@ProfileViewModel, onLoading, onSuccess, onError)
                val fetchTask = SetUserAction(handler, user)
                val forwardAction = ForwardMessageAction(handler)
                // pageIndex is read when the profile callback runs, not when getProfile was
                // called, and that same value goes to the badge request.
                val badgesIndex = pageIndex
                scope.launch {
                    repository.getUserIdBadges(NoOpBooleanCallback, { idOutput ->
                        // Map the badge status codes to display states
                        idVerifiedState.set(if (idOutput.phoneVerified) 0 else 2)
                        phoneBadgeState.set(if (idOutput.paymentVerified) 0 else 2)
                        // Police check status maps 1 to 1, 2 to 0 and 3 to 2, and any other value
                        // to 3; for example, status 2 gives state 0 and status 0 gives 3.
                        identityBadgeState.set(when (idOutput.policeCheckStatus) {
                            1 -> 1
                            2 -> 0
                            3 -> 2
                            else -> 3
                        })
                        backgroundBadgeState.set(when (idOutput.emiratesIdStatus) {
                            1 -> 1
                            2 -> 0
                            3 -> 2
                            else -> 3
                        })
                        // fetchTask runs only after all four badge states are set; if the badge
                        // request fails, the error goes through forwardAction instead and
                        // fetchTask never runs.
                        fetchTask()
                    }, { forwardAction(it) }, badgesIndex)
                }
            }, { message ->
                onLoading(false)
                onError(message)
            }, pageIndex)
        }
    }

    fun setAydoerSet(onLoadingProgress: (Boolean) -> Unit, isAydoer: Boolean) {
        onLoadingProgress(true)
        scope.launch {
            withContext(Dispatchers.Main) {
                // Both delays run on the main dispatcher around the set; setting a new value fires
                // profileChangedCallback, while setting the same value fires nothing.
                delay(120L)
                isAydoerProfile.set(isAydoer)
                delay(80L)
            }
            // Runs after withContext returns, so the progress flag clears only once both delays
            // and the role change are done.
            onLoadingProgress(false)
        }
    }

    suspend fun toggleFavorite(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
        ToggleFavoriteCoroutine(this, onLoading, onSuccess, onError).execute()
    }

    // Shows rating, review count and reviews of the selected profile role
    fun refreshProfile() {
        // Does nothing until user is assigned.
        val ruteObject = user ?: return
        val sourceRating = if (isAydoerProfile.get()) ruteObject.aydoerRating else ruteObject.posterRating
        // A rating of 4.7 becomes 4 through toInt, and a null rating becomes 0.
        completionPercent.set(sourceRating?.toInt() ?: 0)
        portfolioCount.set(if (isAydoerProfile.get()) ruteObject.aydoerReviewsCount else ruteObject.posterReviewsCount)

        // The selected role's review list is paged by the repository and sent with postValue,
        // which works from any thread.
        val paymentReviewList = repository.pageReviews(if (isAydoerProfile.get()) ruteObject.aydoerReviews else ruteObject.posterReviews)
        reviewPages.postValue(paymentReviewList)
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the registrations made in init so that no callback outlives the view model.
        isAydoerProfile.removeOnPropertyChangedCallback(profileChangedCallback)
        repository.clear()
        repository.observeDocumentStatus().removeObserver(documentStatusObserver)
    }

}
