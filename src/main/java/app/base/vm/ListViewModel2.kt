/*
 * Turns a load's loading flag and item list into bound state. Both handlers wrap the updateView
 * callback that load receives. The items handler fills items, recomputes empty, ends loading and
 * clears errors. The explicit clearError is needed because setLoading(false) alone keeps an error.
 */
package app.base.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * Base ViewModel for plain (not paged) lists that are loaded whole into [items]
 */
abstract class ListViewModel2<Item>(application: Application) :
    BaseViewModel(application) {

    @JvmField
    val title: ObservableField<String> = ObservableField("")

    @JvmField
    val empty: ObservableBoolean = ObservableBoolean(false)

    /**
     * LiveData, not an observable field, and its value may only be set on the main thread.
     */
    val items: MutableLiveData<List<Item>> = MutableLiveData()

    /**
     * Loads the items; [updateView] runs once they, or an error, have been applied.
     */
    abstract fun load(updateView: () -> Unit)

    /**
     * Sets [loading] from the flag the use case reports, then updates the view.
     */
    fun createLoadingHandler(updateView: () -> Unit): (Boolean) -> Unit = {
        setLoading(it)
        updateView()
    }

    /**
     * Replaces the whole list, ends loading and clears any previous error, then updates the view.
     */
    fun createItemsHandler(updateView: () -> Unit): (List<Item>) -> Unit = {
        items.value = it
        updateEmptyState()
        setLoading(false)
        clearError()
        updateView()
    }

    /**
     * A null list counts as empty.
     */
    fun updateEmptyState() {
        // Reads items.value, so it must follow the assignment. For example, an empty list and a
        // null both give true.
        empty.set(items.value.isNullOrEmpty())
    }
}
