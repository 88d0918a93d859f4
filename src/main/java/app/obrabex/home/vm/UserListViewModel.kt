/*
 * Pages favourite users through the paging base class. fetchListing asks the use case for the
 * list, and the other methods forward to the base class's observe, invalidate and paging getters.
 * The repository type shares this class's name, so it is imported as UserListUsecase. Removal runs
 * in the view model's scope and reports back only through its three callbacks.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.vm.ListViewModel
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.UserShort
import kotlinx.coroutines.launch
import app.obrabex.repository.UserListViewModel as UserListUsecase

/**
 * Paged list of the user's favourite users
 */
class UserListViewModel(
    application: Application,
    val usecase: UserListUsecase
) : ListViewModel<UserShort>(application) {

    /**
     * Starts false; this class never changes it.
     */
    @JvmField
    val isEmptyVisible = ObservableBoolean(false)

    @JvmField
    val isRefreshing = ObservableBoolean(false)

    override fun fetchListing(): Listing<UserShort> = usecase.getUserList()

    fun loadData() {
        observeListing()
    }

    fun refreshEvents(): LiveData<PagedList<UserShort>> = getPagedList()

    fun filterEvents(): LiveData<PageState> = getPageState()

    /**
     * Reloads the list from the first page.
     */
    fun reset() {
        invalidateDataSource()
    }

    /**
     * Same as [reset].
     */
    fun refresh() {
        invalidateDataSource()
    }

    fun removeFavoriteUser(onLoading: (Boolean) -> Unit, onDone: () -> Unit, onError: (Message) -> Unit, userId: Int) {
        scope.launch {
            RemoveFavoriteUserCoroutine(this@UserListViewModel, onLoading, onDone, onError, userId)()
        }
    }
}
