/*
 * Subclasses supply the view model and adapter. This class binds the layout to them, feeds the
 * view model's paged list and page state into the adapter, and routes both swipe-to-refresh and
 * dismissal to invalidating the data source.
 */
package app.obrabex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.PagedStateAdapter
import app.base.vm.ListViewModel
import app.ui.callbacks.ItemActionListener
import app.ui.databinding.PagedListFragmentBinding

// Shows a view model's paged listing in a swipe-to-refresh list; items and toolbar clicks go to the subclass.
abstract class PagedListFragment<Item : Any, VM : ListViewModel<Item>> : BaseFragment(), ItemActionListener<Item> {

    /**
     * Subclasses must assign viewModel in onCreate and adapter before super.onViewCreated, or the
     * lateinit reads throw.
     */
    lateinit var viewModel: VM

    lateinit var adapter: PagedStateAdapter<Item>

    lateinit var binding: PagedListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads viewModel, so this is the first point where that lateinit must already be set.
        binding = PagedListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@PagedListFragment
            listener = this@PagedListFragment
            viewModel = this@PagedListFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSelectableList.layoutManager = LinearLayoutManager(context)
        binding.rvSelectableList.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // observeListing must run before the paged list and page state are read.
        viewModel.observeListing()
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed.
        viewModel.getPagedList().observe(viewLifecycleOwner, Observer {
            // Any new list stops the swipe-refresh spinner.
            binding.srlRefresh.isRefreshing = false
            adapter.submitList(it)
        })
        viewModel.getPageState().observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
        // A pull invalidates the source; the spinner stays on until the rebuilt list reaches the
        // observer above.
        binding.srlRefresh.setOnRefreshListener { viewModel.invalidateDataSource() }
    }

    /**
     * Reloads the list rather than leaving the screen.
     */
    override fun dismiss() {
        // Takes the same path as a pull to refresh: the new list arrives through the paged-list
        // observer.
        viewModel.invalidateDataSource()
    }

    /**
     * Retries the failed page loads each time the list becomes visible.
     */
    override fun onVisible() {
        viewModel.retryFailed()
    }
}
