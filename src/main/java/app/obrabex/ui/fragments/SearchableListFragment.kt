/*
 * Serves as a base screen that shows a view model's items in a selectable adapter, which a search
 * field filters. Subclasses must call setViewModel and setAdapter before onCreateView, because
 * both lateinit properties are read there and in onActivityCreated. Items flow from vm.items into
 * adapter.setItems. Text typed in etSearch runs a SelectionFilter over the adapter. The second
 * toolbar action hands the result to the abstract onFilteredItems or onItemSelected.
 */
package app.obrabex.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.adapters2.SelectableListAdapter
import app.adapters2.SelectionFilter
import app.ui.callbacks.IndexedListener
import app.ui.callbacks.TextCallback
import app.ui.callbacks.ToolbarCallbacks
import app.ui.common.closeKeyboard
import app.ui.databinding.RecyclerFormBinding as SearchListFragmentBinding
import app.base.vm.SearchListViewModel

// Abstracts out some common logic, such as filtering the adapter's data and keeping track of selected items.
abstract class SearchableListFragment<Item : Any, VM : SearchListViewModel<Item>, itemBinding : ViewDataBinding,
        VH : SelectableListAdapter<Item, itemBinding, VH>.SelectableViewHolder<itemBinding>, Adapter : SelectableListAdapter<Item, itemBinding, VH>>
    : BaseFragment(), ToolbarCallbacks, IndexedListener<Item> {

    protected lateinit var vm: VM

    protected lateinit var adapter: Adapter

    protected lateinit var binding : SearchListFragmentBinding

    override fun onToolbarSecond() {

        // Multi-select reports the adapter's selected list; otherwise the last indexed item is
        // reported, and nothing happens if none was indexed.
        if(adapter.multiSelect)
        {
            binding.etSearch.closeKeyboard()
            onFilteredItems(adapter.selectedItems, vm.query)
        }
        else vm.selectedItem?.let { onItemSelected(it, vm.query) }
    }


    /**
     * Subclasses return the callback that receives this fragment's tag from onToolbarFirst, or
     * null to ignore it.
     */
    protected abstract fun getListener(): TextCallback?

    fun getViewModel(): VM = vm

    fun setViewModel(viewModel: VM) { vm = viewModel }

    /**
     * Renames the JVM method so it does not clash with the setter that Kotlin generates for the
     * adapter property.
     */
    @JvmName("setListAdapter")
    fun setAdapter(adapter: Adapter) { this.adapter = adapter }

    protected abstract fun onFilteredItems(items: List<Item>, query: String?)
    protected abstract fun onItemSelected(item: Item, query: String?)

    override fun onPostDestroy() {}

    /**
     * Single-select mode uses this stored item later in onToolbarSecond.
     */
    override fun onIndexed(index: Item, position: Int) { vm.selectedItem = index }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // no updates reach a released binding.
        vm.items.observe(viewLifecycleOwner, Observer {  adapter.setItems(it) })

        // When loading completes, the list change is animated and pending bindings are flushed, so
        // the new items render at once.
        vm.load {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.list.executePendingBindings()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = SearchListFragmentBinding.inflate(inflater, container, false).apply {

            lifecycleOwner = this@SearchableListFragment
            listener = this@SearchableListFragment
            viewModel = this@SearchableListFragment.vm

        }

        return binding.root

    }

    /**
     * Dismissing reloads the data with the same animation as the first load, rather than closing
     * the screen.
     */
    override fun dismiss() {

        vm.load {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.list.executePendingBindings()
        }

    }

    override fun onToolbarFirst() { getListener()?.onText(tag) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls the subclass cleanup hook after the view is torn down.
        onPostDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // Each text change creates a new filter over the current adapter and applies the
                // full query text.
                SelectionFilter(adapter).filter(s.toString())

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // The adapter is attached only after the watcher is set up, and it must have been supplied
        // through setAdapter first.
        binding.rvSelectableList.adapter = adapter

    }

}
