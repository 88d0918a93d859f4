package app.base.vm

import android.app.Application

/**
 * Base ViewModel for lists the user filters by a query and picks an item from
 */
abstract class SearchListViewModel<Item>(application: Application) :
    ListViewModel2<Item>(application) {

    /**
     * The query the list was opened with; null when none was given.
     */
    var query: String? = null

    /**
     * The last item picked; null until one is.
     */
    var selectedItem: Item? = null
}
