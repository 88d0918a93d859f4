package app.obrabex.datainterfaces.models

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A paged list with its load states: initialStatus reports the first load (with a message on
 * error), pageState the loading of each later page.
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val initialStatus: LiveData<PageStatus>,
    val pageState: LiveData<PageState>
) {
    /**
     * Another name for initialStatus.
     */
    val pageStatus: LiveData<PageStatus>
        get() = initialStatus

    /** Another name for initialStatus. */
    val refreshState: LiveData<PageStatus>
        get() = initialStatus

    /** Another name for pageState. */
    val networkState: LiveData<PageState>
        get() = pageState
}
