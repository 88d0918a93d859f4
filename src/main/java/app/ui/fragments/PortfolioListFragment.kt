/*
 * Shows a swipe-to-refresh paged list of portfolio entries backed by PortfolioListViewModel, and
 * hands item taps and reload requests to a host PortfolioActions. onCreate sets the view model's
 * filter from arguments, and onCreateView binds the layout. onViewCreated builds the adapter and
 * list. onActivityCreated then starts the listing and feeds paged data and page state into that
 * adapter, so the adapter must exist before those observers fire. Swipe refresh and onRetry both
 * rebuild the data through the view model's invalidateDataSource.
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
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.profilesettings.vm.PortfolioListViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.PortfolioActions
import app.profile.view.PortfolioPagedActions
import app.ui.adapters.PortfolioAdapter2
import app.ui.binding.PortfolioListFragmentBinding
import com.app.aydo.R
import javax.inject.Inject

class PortfolioListFragment : BaseFragment(), PortfolioPagedActions {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: PortfolioListViewModel
    lateinit var adapter: PortfolioAdapter2
    var listener: PortfolioActions? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(PortfolioListViewModel::class.java)
        arguments?.let {
            // A missing userId and a stored -1 both leave categoryId null, so an id of 7 filters
            // by 7 while no argument means no filter; isMine defaults to false for showAll.
            val id = it.getInt("userId", -1)
            viewModel.categoryId = if (id == -1) null else id
            viewModel.showAll = it.getBoolean("isMine", false)
        }
    }

    lateinit var binding: PortfolioListFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PortfolioListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.itemModel = this
        binding.summary = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a filtered list, one with a categoryId, gets the gray background.
        if (viewModel.categoryId != null) {
            binding.root.setBackgroundResource(R.color.background_color_gray)
        }
        adapter = PortfolioAdapter2(0, this)
        val manager = LinearLayoutManager(context)
        binding.rvSelectableList.layoutManager = manager
        binding.rvSelectableList.adapter = adapter
        adapter.registerAdapterDataObserver(ScrollToTopObserver(manager))
    }

    // Keeps the list scrolled to the top when items are inserted at the start
    class ScrollToTopObserver(val manager: LinearLayoutManager) :
        RecyclerView.AdapterDataObserver() {
        /**
         * With three rows loaded, a page inserted at position 0 scrolls the list to the top, while
         * rows appended at position 3 leave the scroll position alone.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0)
                manager.scrollToPosition(0)
        }
    }

    override fun onVisible() {
        viewModel.retryFailed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.observeListing()
        viewModel.getPagedList().observe(viewLifecycleOwner, Observer {
            // Each new list ends the pull-to-refresh spinner that the refresh listener below
            // starts.
            binding.srlRefresh.isRefreshing = false
            adapter.submitList(it)
        })
        viewModel.getPageState().observe(viewLifecycleOwner, Observer {
            adapter.setNetworkState(it)
        })
        binding.srlRefresh.setOnRefreshListener {
            viewModel.invalidateDataSource()
        }
    }

    override fun onRetry() {
        viewModel.invalidateDataSource()
    }

    override fun onReload() {
        // listener is null unless the host activity implements PortfolioActions, and then this
        // call and showPortfolio below do nothing.
        listener?.onText(tag)
    }

    override fun dismiss() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PortfolioActions)
            listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onIndexed(item: PortfolioOutput, position: Int) {
        val output = item as PortfolioOutput
        // showAll, taken from the isMine argument, is passed to the host unchanged along with the
        // tapped item.
        listener?.showPortfolio(output, viewModel.showAll)
    }
}
