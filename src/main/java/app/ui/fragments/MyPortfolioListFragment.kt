/*
 * Shows the user's portfolios as a paged list that can be refreshed and reordered by dragging,
 * with the new order then saved. The view model is built in onCreate and the binding in
 * onCreateView. The adapter and drag helper are built in onViewCreated. onActivityCreated then
 * feeds the view model's paged list and page state into the adapter, so each step relies on the
 * one before it. The second toolbar button switches modes based on its own label. Taps and toolbar
 * actions go to the host activity when it implements PortfolioSelectActions.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.ui.adapters.PortfolioAdapter
import app.ui.binding.ListBinding
import app.profile.view.PortfolioPagedListActions
import app.profile.view.PortfolioSelectActions
import app.obrabex.profilesettings.vm.PortfolioListViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import app.itemtouch.DragCallback
import app.itemtouch.StartDragListener
import com.app.aydo.R
import javax.inject.Inject

class MyPortfolioListFragment : BaseFragment(), PortfolioPagedListActions, StartDragListener {
    companion object {
        /**
         * Row the scroll-to-top observer jumps to; position 0 is the first row.
         */
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set only in onAttach when the host activity implements PortfolioSelectActions; otherwise it
     * stays null and every ?. call on it does nothing.
     */
    private var portfolioListener: PortfolioSelectActions? = null

    lateinit var binding: ListBinding

    private lateinit var vm: PortfolioListViewModel
    private lateinit var adapter: PortfolioAdapter
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Built in onViewCreated around the adapter; its swipeEnabled flag is off outside edit mode
     * and on inside it.
     */
    lateinit var touchHelperCallback: DragCallback

    override fun onToolbarFirst() {
        portfolioListener?.onText(tag)
    }

    // Toggles between reordering the list and saving the new order.
    override fun onToolbarSecond() {
        // The button label holds the mode: showing edit means the list is not being edited, so
        // this tap enters edit mode; showing done means this tap finishes editing.
        if (binding.bNext.text == getString(R.string.edit)) {
            binding.bNext.setText(R.string.done)
            touchHelperCallback.swipeEnabled = true
            adapter.reorderEnabled = true
            // Rebinds every row so each one picks up the new reorderEnabled value.
            adapter.notifyDataSetChanged()
        } else {
            // sortInputs collects the order changes made in the adapter; when it is empty nothing
            // was moved and no request is sent.
            if (adapter.sortInputs.isNotEmpty()) {
                // Sends the new order with a loading indicator. The success and failure callbacks
                // both leave edit mode, and the failure one also toasts the error message, so the
                // button never stays on done after a request.
                vm.sortPortfolio(
                        loadingProgressListener(),
                        {
                            exitEditMode()
                        },
                        {
                            exitEditMode()
                            showToast(it.message)
                        },
                        adapter.sortInputs
                )
            } else {
                exitEditMode()
            }
        }
    }

    override fun onPortfolioRefresh() {
        // A refresh asks the host to show the detail with null, that is with no selected
        // portfolio.
        portfolioListener?.showPortfolioDetail(null)
    }

    override fun onPostDestroy() {
    }

    override fun onIndexed(item: PortfolioOutput, position: Int) {
        portfolioListener?.showPortfolioDetail(item)
    }

    override fun onVisible() {
        vm.retryFailed()
    }

    override fun dismiss() {
        // Pull-to-refresh calls this; the spinner is cleared when the next paged list reaches the
        // observer in onActivityCreated.
        vm.invalidateDataSource()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PortfolioSelectActions) {
            portfolioListener = context
        }
    }

    override fun startDrag(viewHolder: RecyclerView.ViewHolder) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which hands vm to the binding as listStateModel.
        vm = ViewModelProvider(this, factory).get(PortfolioListViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm
                .observeListing()
        vm
                .getPagedList()
                .observe(viewLifecycleOwner, { list ->
                    binding.srlRefresh.isRefreshing = false
                    // Each new paged list ends any running pull-to-refresh and replaces the
                    // adapter's contents.
                    adapter.submitList(list)
                })
        vm
                .getPageState()
                .observe(viewLifecycleOwner, { state ->
                    adapter.setNetworkState(state)
                })

        binding.srlRefresh.setOnRefreshListener {
            dismiss()
        }

        // Dragging starts off and is turned on only when onToolbarSecond enters edit mode.
        touchHelperCallback.swipeEnabled = false
        mItemTouchHelper.attachToRecyclerView(binding.rvSelectableList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = ListBinding
                .inflate(inflater, container, false)
        binding
                .lifecycleOwner = this
        binding.listCallbacks = this
        binding.listStateModel = vm
        return binding
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PortfolioAdapter(this, this)

        // The drag callback is given the adapter, and the helper built from it is attached to the
        // RecyclerView later, in onActivityCreated.
        touchHelperCallback = DragCallback(adapter)

        mItemTouchHelper = ItemTouchHelper(touchHelperCallback)

        val manager = LinearLayoutManager(context)
        binding
                .rvSelectableList
                .layoutManager = manager
        binding
                .rvSelectableList
                .adapter = adapter
        // Keeps the first row in view when items are inserted at the top of the list.
        adapter.registerAdapterDataObserver(ScrollToTopObserver(
                manager))

        // The starting label means the list opens outside edit mode, which matches the check in
        // onToolbarSecond.
        binding
                .bNext
                .setText(R.string.edit)
    }

    /**
     * For example, inserting 20 rows at position 0 scrolls to the top, while appending a page at
     * position 20 leaves the scroll position alone.
     */
    private class ScrollToTopObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0) manager.scrollToPosition(DEFAULT_POSITION)
        }
    }

    /**
     * Restores the edit label, turns reordering and dragging off and rebinds every row. It runs
     * after a save succeeds or fails, and when nothing was moved.
     */
    fun exitEditMode() {
        binding.bNext.setText(R.string.edit)
        adapter.reorderEnabled = false
        adapter.notifyDataSetChanged()
        touchHelperCallback.swipeEnabled = false
    }
}
