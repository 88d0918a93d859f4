/*
 * Base view model for paged lists: a subclass supplies a Listing through fetchListing.
 * observeListing must run before getPagedList, getPageState, invalidateDataSource or retryFailed,
 * since they read the lateinit listing. The listing's page status is observed forever and turned
 * into loading and error calls on BaseViewModel, and the observer is removed again in onCleared.
 */
package app.base.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.PageStatus

/**
 * Base ViewModel for paged lists backed by a [Listing]
 */
abstract class ListViewModel<Item>(application: Application) :
    BaseViewModel(application) {

    @JvmField
    val title: ObservableField<String> = ObservableField("")

    @JvmField
    val empty: ObservableBoolean = ObservableBoolean(false)

    private lateinit var listing: Listing<Item>

    private val pageStateObserver = object : Observer<PageStatus> {
        override fun onChanged(status: PageStatus?) {
            // A null status only clears loading; a status whose pageStatus is null is ignored.
            status ?: setLoading(false)
            status?.pageStatus ?: return
            when (status.pageStatus) {
                PageState.LOADING -> setLoading(true)
                PageState.SUCCESS -> setLoading(false)
                PageState.ERROR -> {
                    setLoading(false)
                    // Falls back to code 0 and a default text when the status carries no message.
                    showError(status.message?.code ?: 0, status.message?.message ?: "Nothing found :(")
                }
                PageState.EMPTY -> {
                    setLoading(false)
                    // An empty page is shown the same way as a failure.
                    showError(status.message?.code ?: 0, status.message?.message ?: "Nothing found :(")
                }
            }
        }
    }

    fun observeListing() {
        listing = fetchListing().let {
            // Detaching first leaves exactly one registration of this observer on the new listing.
            it.pageStatus.removeObserver(pageStateObserver)
            it
        }

        listing.pageStatus.observeForever(pageStateObserver)
    }

    /**
     * Creates the [Listing] to observe.
     */
    abstract fun fetchListing(): Listing<Item>

    fun getPagedList(): LiveData<PagedList<Item>> = listing.pagedList

    fun getPageState(): LiveData<PageState> = listing.pageState

    /**
     * Called when the ViewModel is dismantled.
     */
    override fun onCleared() {
        // The check avoids touching the lateinit listing when observeListing never ran.
        if(::listing.isInitialized) listing.pageStatus.removeObserver(pageStateObserver)

        super.onCleared()
    }

    /**
     * Invalidate the active data source to force a refresh.
     */
    fun invalidateDataSource() {
        listing.pagedList.value?.dataSource?.invalidate()
    }

    /**
     * Retry all failed requests.
     */
    fun retryFailed() {
        // Throws a ClassCastException if the current data source is not a BaseDataSource.
        listing.pagedList.value?.dataSource?.let {
            (it as BaseDataSource<*, *>).retryLoadAfter()
        }
    }
}
