/*
 * Shows a paged list of news in a RecyclerView driven by NewsListViewModel, with swipe-to-refresh.
 * onCreate gets the view model from the injected factory, and onCreateView binds it into the
 * layout. In onActivityCreated, pages and page state are observed against the view lifecycle and
 * passed to NewsAdapter, which reports taps back through onIndexed so a host implementing
 * NewsActions can open the item. A data observer registered in onViewCreated and removed in
 * onDestroyView jumps the list to the top whenever items are inserted at its start.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.NewsOutput
import app.obrabex.profilesettings.vm.NewsListViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.NewsActions
import app.ui.adapters.NewsAdapter
import app.ui.callbacks.ItemActionListener
import app.ui.databinding.PagedListFragmentBinding
import javax.inject.Inject

class PagedListFragment : BaseFragment(), ItemActionListener<NewsOutput> {

    lateinit var binding: PagedListFragmentBinding
    var listener: NewsActions? = null
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var vm: NewsListViewModel
    /**
     * The adapter is created once per fragment instance, so it outlives each view and keeps its
     * observers across view recreation.
     */
    val adapter = NewsAdapter(this)
    /**
     * Holds the registered instance so that exactly this one can be unregistered. It is null while
     * no view exists.
     */
    private var scrollObserver: ScrollToTopObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory).get(NewsListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagedListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@PagedListFragment
            listener = this@PagedListFragment
            viewModel = this@PagedListFragment.vm
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NewsActions) {
            listener = context
        }
    }

    override fun onDestroyView() {
        // Without this, each recreated view would add another observer to the long-lived adapter,
        // and the old observer would keep scrolling a stale layout manager.
        scrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding.rvSelectableList.layoutManager = layoutManager
        binding.rvSelectableList.adapter = adapter
        scrollObserver = ScrollToTopObserver(layoutManager).also { adapter.registerAdapterDataObserver(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // observeListing runs before the paged list and page state are observed.
        vm.observeListing()
        vm.getPagedList().observe(viewLifecycleOwner, Observer {
            // Any new list ends the refresh spinner, including the list produced after
            // invalidateDataSource.
            binding.srlRefresh.isRefreshing = false
            adapter.submitList(it)
        })
        vm.getPageState().observe(viewLifecycleOwner, Observer { loadingState ->
            adapter.setNetworkState(loadingState)
        })
        binding.srlRefresh.setOnRefreshListener {
            // Invalidating makes the view model emit a fresh paged list, which the observer above
            // submits.
            vm.invalidateDataSource()
        }
    }

    override fun onIndexed(item: NewsOutput, position: Int) {
        // Only the item is forwarded to the host, and the position is ignored.
        listener?.showNews(item)
    }

    override fun onPostDestroy() {
    }

    override fun onToolbarFirst() {
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {
    }

    override fun dismiss() {
        // Dismissing reloads the list from scratch rather than closing anything here.
        vm.invalidateDataSource()
    }

    override fun onVisible() {
        // Becoming visible again retries only loads that failed.
        vm.retryFailed()
    }

    // Keeps the list at the top when new items arrive at its start
    private class ScrollToTopObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Only inserts at position 0 move the view. For example, a page appended with
            // positionStart 20 leaves the scroll position unchanged.
            if (positionStart == 0) {
                manager.scrollToPosition(0)
            }
        }
    }
}
