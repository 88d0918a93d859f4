/*
 * Shows a searchable list of languages and hands each filtered result to the host activity.
 * onAttach keeps the host only if it implements LanguageSelectionView. onCreate builds the view
 * model from the injected factory and seeds its query from the "tag" argument. onViewCreated sets
 * the layout manager and adapter, then calls the base class.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LanguageListAdapter
import app.obrabex.authentication.vm.LanguageListViewModel
import app.obrabex.datainterfaces.models.Language
import app.obrabex.ui.fragments.SearchableListFragment
import app.obrabex.authentication.databinding.LanguageListItemBinding
import app.callbacks.LanguageSelectionView
import app.ui.callbacks.TextCallback

class LanguageListFragment : SearchableListFragment<Language, LanguageListViewModel, LanguageListItemBinding, LanguageListAdapter.LanguageViewHolder, LanguageListAdapter>() {

    /**
     * Must be assigned before onCreate, which reads it; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private var listener: LanguageSelectionView? = null
    /**
     * The same host object that receives filtered languages is returned as the base class's
     * TextCallback.
     */
    override fun getListener(): TextCallback? {
        return listener
    }

    override fun onPostDestroy() {

    }

    override fun onItemSelected(item: Language, tag: String?) {
    }

    override fun onFilteredItems(items: List<Language>, tag: String?) {
        // With no LanguageSelectionView host, the filtered list is dropped.
        listener?.setLanguages(items, tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LanguageSelectionView) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm =
            ViewModelProvider(this, factory)[LanguageListViewModel::class.java]
        setViewModel(vm)
        // A missing "tag" key gives an empty query. With no arguments, the query keeps the view
        // model's own value.
        arguments?.let {
            (getViewModel() as LanguageListViewModel).query = it.getString("tag", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvSelectableList.layoutManager = LinearLayoutManager(context)
        setAdapter(LanguageListAdapter(this))
        super.onViewCreated(view, savedInstanceState)
    }
}
