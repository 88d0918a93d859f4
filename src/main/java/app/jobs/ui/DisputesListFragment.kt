/*
 * Shows a paged list of disputes in a RecyclerView and forwards taps on them to a host listener.
 * The view model is created in onCreate, bound into the inflated layout in onCreateView, then
 * started on its listing and observed for pages and page state in onActivityCreated, so those
 * callbacks must run in that order. The listener comes from the parent fragment when it implements
 * DisputeItemListener, otherwise from the host context. Each time the fragment becomes visible the
 * data source is invalidated so the list reloads.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.datainterfaces.models.DisputeOutput
import app.ui.adapters2.DisputeListAdapter
import app.obrabex.ui.callbacks.DisputeItemListener
import app.obrabex.ui.callbacks.DisputeSelectionListener
import app.obrabex.home.databinding.DisputesListFragmentBinding
import app.obrabex.home.vm.DisputeListViewModel
import javax.inject.Inject

class DisputesListFragment : BaseFragment(), DisputeSelectionListener {

    /**
     * Supplied by injection and must be set before onCreate, which uses it to build the view
     * model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    var listener: DisputeItemListener? = null
    lateinit var binding: DisputesListFragmentBinding
    lateinit var vm: DisputeListViewModel
    lateinit var adapter: DisputeListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        vm = ViewModelProvider(this, factory).get(DisputeListViewModel::class.java)
        arguments?.let {
            // Defaults to true when the key is absent; with no arguments at all, showOpen keeps
            // the view model's own value.
            vm.showOpen = it.getBoolean("showOnGoing", true)
        }
    }

    override fun onIndexed(item: DisputeOutput, position: Int) {
        listener?.onDisputeAction(item, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DisputeListAdapter(this)
        val layoutManager = LinearLayoutManager(context)
        binding.rvDisputes.layoutManager = layoutManager
        binding.rvDisputes.adapter = adapter
        adapter.registerAdapterDataObserver(ScrollToTopObserver(layoutManager))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DisputesListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.handler = this

        binding.viewModel = vm

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vm.observeListing()
        vm.getPagedList().observe(viewLifecycleOwner, PagedListObserver(this))
        vm.getPageState().observe(viewLifecycleOwner, PageStateObserver(this))
        binding.refreshLayout.setOnRefreshListener(JobsRefreshListener(this))
    }

    override fun onPostDestroy() {
    }

    override fun onVisible() {
        vm.invalidateDataSource()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The parent fragment takes precedence over the activity; if neither implements the
            // listener, it stays null and taps are dropped.
            parentFragment is DisputeItemListener -> listener = parentFragment as DisputeItemListener
            context is DisputeItemListener -> listener = context
        }
    }

    override fun dismiss() {
        vm.retryFailed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Keeps the list at the top when new items are inserted at the start
    class ScrollToTopObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Only insertions at the very start scroll, so appending a page at, say, position 20
            // leaves the scroll where it is.
            if (positionStart == 0) {
                manager.scrollToPosition(0)
            }
        }
    }
}
