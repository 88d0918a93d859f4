/*
 * Lets the user pick a withdrawal method from a paged list and request a withdrawal with it.
 * onCreate resolves WithdrawalAmountViewModel, which onCreateView binds into the layout. Once the
 * activity is created, loadWalletInfo fetches wallet data and only then starts paging, streaming
 * pages and network state into the adapter. Close, retry and method actions go to the host through
 * the VisibilityActions reference taken in onAttach, and are dropped if the host does not
 * implement it.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.ui.adapters.WithdrawalMethodAdapter
import app.obrabex.profilesettings.databinding.RequestWithdrawalFragmentBinding
import app.profile.view.RefreshActions
import app.profile.view.VisibilityActions
import app.profile.view.WithdrawalPagedActions
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import com.app.aydo.R

class RequestWithdrawalFragment : BaseFragment(), RefreshActions {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: WithdrawalAmountViewModel

    private var navigator: VisibilityActions? = null

    /**
     * Kept so the scroll observer can be unregistered, because the adapter outlives the view.
     */
    private var insertObserver: RecyclerView.AdapterDataObserver? = null

    lateinit var binding: RequestWithdrawalFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.request_withdrawal_fragment, container, false)
        binding.lifecycleOwner = this
        // The layout's viewModel variable receives this fragment, while contentModel receives the
        // WithdrawalAmountViewModel.
        binding.viewModel = this
        // Reads viewModel, so onCreate must already have run, which the fragment lifecycle
        // ensures.
        binding.contentModel = viewModel
        return binding.root
    }

    /**
     * Paging is started and observed only in the success callback, so no list appears if the
     * wallet request fails; a failure instead opens a dialog tagged WALLET_INFO. Observers are
     * bound to viewLifecycleOwner so they stop with the view.
     */
    private fun loadWalletInfo() {
        viewModel.getWalletInfo(loadingProgressListener(this), {
            viewModel.initPaging()

            viewModel.pagedItems().observe(viewLifecycleOwner) { adapter.submitList(it) }

            viewModel.networkState().observe(viewLifecycleOwner) { adapter.setNetworkState(it) }
        }) {
            showNetworkStateDialog(it.code, it.message, "WALLET_INFO")
        }
    }

    fun onClose() {
        navigator?.onText(tag)
    }

    override fun onFinish() {
        navigator?.setVisible(false)
    }

    override fun onReloaded() {
        navigator?.onShowMore()
    }

    fun onCloseRequested() {
        onClose()
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        loadWalletInfo()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadWalletInfo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VisibilityActions) {
            navigator = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(WithdrawalAmountViewModel::class.java)
    }

    override fun onDestroyView() {
        // Without this, the adapter, a fragment field, would keep the old observer holding the old
        // layout manager, and each view recreation would add another.
        insertObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        insertObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvWithdrawal.layoutManager = linearLayoutManager
        binding.rvWithdrawal.adapter = adapter
        binding.rvWithdrawal.isNestedScrollingEnabled = false
        // Keep the list at the top when items are inserted at its start
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only insertions at index 0 scroll; an append at, say, positionStart 20 leaves
                // the scroll position alone.
                if (positionStart == 0) {
                    linearLayoutManager.scrollToPosition(0)
                }
            }
        }
        adapter.registerAdapterDataObserver(observer)
        insertObserver = observer
    }

    override fun onPostDestroy() {

    }
    override fun onRefreshed() {
        // A selectedPosition of -1 means nothing is selected: the toast appears and, since
        // selectedItem is then null, no withdrawal is sent. With an item at position 2,
        // withdrawFunds runs, calling the host's onRetry on success or showing the error message.
        val position = adapter.selectedPosition
        if ((if (position != -1) adapter.getItem(position) else null) == null) {
            showToast(getString(R.string.please_select_a_withdrawal_method_first))
        }
        val selectedPosition = adapter.selectedPosition
        val selectedItem = if (selectedPosition != -1) adapter.getItem(selectedPosition) else null
        selectedItem?.let { item -> viewModel.withdrawFunds(loadingProgressListener(this), { navigator?.onRetry() }, { showToast(it.message) }, item) }
    }

    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        onClose()
    }

    override fun dismiss() {
        viewModel.refresh()
    }

    companion object {
        val EMPTY: RequestWithdrawalFragment? = null
    }

    /**
     * Built with the fragment, before onCreate; its callbacks read viewModel and context only when
     * invoked.
     */
    @JvmField val adapter = WithdrawalMethodAdapter(true, object : WithdrawalPagedActions {
        override fun onVisible() {
            viewModel.retry()
        }

        override fun onIndexed(item: WithdrawalMethodOutput, index: Int) {

        }

        override fun onMethodSelected(item: WithdrawalMethodOutput, position: Int) {
        }

        override fun onMethodsRefresh() {
            context?.let {
                AlertDialog.Builder(it).let {
                    it.setTitle(R.string.new_withdrawal_method)
                    // No entry is preselected (-1). Any pick closes the dialog; only index 0 also
                    // calls the host's onHide.
                    it.setSingleChoiceItems(R.array.withdrawal_methods, -1) { dialog, which ->
                        dialog.dismiss()
                        when(which) {
                            0 -> navigator?.onHide()
                        }
                    }
                    it.setNegativeButton(R.string.cancel, DismissClickListener)
                    it.show()
                }
            }

        }

    })
}
