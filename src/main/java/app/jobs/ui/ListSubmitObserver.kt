/*
 * Passes every list emitted by the observed LiveData straight to a CategoryListAdapter, casting it
 * to a nullable Category list.
 */
package app.jobs.ui

import androidx.lifecycle.Observer
import app.obrabex.datainterfaces.models.Category
import app.ui.adapters2.CategoryListAdapter

class ListSubmitObserver<T>(private val adapter: CategoryListAdapter) :
    Observer<T> {
    override fun onChanged(t: T?) {
        adapter.submitList(t as List<Category>?)
    }

}
