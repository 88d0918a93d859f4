/*
 * Shows a transaction list and a withdrawal request list on one screen, both paged and both fed
 * from a WalletViewModel built by an injected factory. The boolean from newInstance is copied into
 * viewModel.loading2 in onCreate, and that flag then picks which radio button is checked and which
 * list dismiss() reloads. onViewCreated must create both adapters before onActivityCreated
 * attaches the observers that submit paged lists to them. Swipe-to-refresh on either list calls
 * dismiss(), and the edit callbacks from the bound layout are forwarded to a host that implements
 * DetailActions.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.datainterfaces.models.TransactionOutput
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput
import app.ui.adapters.TransactionsAdapter
import app.ui.adapters.WithdrawalRequestAdapter
import app.ui.binding.TransactionHistoryFragmentBinding
import app.profile.view.DetailActions
import app.profile.view.EditActions
import app.obrabex.profilesettings.vm.WalletAmountCoroutine
import app.obrabex.profilesettings.vm.WalletViewModel
import app.ui.callbacks.IndexedItemListener
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionHistoryFragment : BaseFragment(), EditActions {


    companion object {
        fun newInstance(showTransactions: Boolean): TransactionHistoryFragment {
            // onCreate reads this key back with a default of true, so a fragment made without
            // arguments acts as if true was passed.
            val args = bundleOf("showTransactions" to showTransactions)
            val fragment = TransactionHistoryFragment()
            fragment.arguments = args

            return fragment
        }
    }

    lateinit var transactionsAdapter: TransactionsAdapter
    lateinit var requestsAdapter: WithdrawalRequestAdapter

    lateinit var binding: TransactionHistoryFragmentBinding
    lateinit var viewModel : WalletViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only when the host context implements DetailActions; otherwise it stays null and the
     * edit callbacks do nothing through their safe calls.
     */
    private var parentListener: DetailActions? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailActions)
            parentListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its listings live as long as the fragment
        // instance, not just its view.
        viewModel = ViewModelProvider(this, viewModelFactory)[WalletViewModel::class.java]
        // With null arguments the block is skipped and loading2 keeps the view model's existing
        // value.
        arguments?.getBoolean("showTransactions", true)?.let {
            viewModel.loading2.set(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = TransactionHistoryFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.editActions = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)

        transactionsAdapter = TransactionsAdapter(object : IndexedItemListener<TransactionOutput> {

            // Retries loading the next page on the data source behind the current transaction
            // list.
            override fun onVisible() {
                (viewModel.transactionListing.pagedList.value?.dataSource as BaseDataSource<*,*>).retryLoadAfter()
            }

            override fun onIndexed(item: TransactionOutput, index: Int) {

            }
        })

        val layoutManager = LinearLayoutManager(context)
        binding.rvTransactions.layoutManager = layoutManager
        binding.rvTransactions.adapter = transactionsAdapter
        // With the observer below, a page inserted at position 0, such as the first page after an
        // invalidation, brings the list back to the top.
        transactionsAdapter.registerAdapterDataObserver(TransactionsScrollObserver(layoutManager))

        requestsAdapter = WithdrawalRequestAdapter(object : IndexedItemListener<WithdrawalRequestOutput>{
            override fun onIndexed(item: WithdrawalRequestOutput, index: Int) {
            }

            override fun onVisible() {
                (viewModel.withdrawalListing.pagedList.value?.dataSource as BaseDataSource<*,*>).retryLoadAfter()
            }
        })

        val layoutManager2 = LinearLayoutManager(context)
        binding.rvRequests.layoutManager = layoutManager2
        binding.rvRequests.adapter = requestsAdapter
        requestsAdapter.registerAdapterDataObserver(RequestsScrollObserver(layoutManager2))

        // Runs in the view model's scope, so the load is not cancelled when this view is
        // destroyed.
        viewModel.scope.launch { WalletAmountCoroutine(viewModel).load() }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Exactly one button ends up checked: true checks transactions and unchecks withdrawal
        // requests.
        binding.rbTransactions.isChecked = viewModel.loading2.get()
        binding.rbWithdrwalRequests.isChecked = !viewModel.loading2.get()
        observeTransactions()
        // A new listing is created each time this method runs, replacing the one held by the view
        // model.
        viewModel.withdrawalListing = viewModel.walletUsecase2.getWithdrawalRequests()
        // Removing first keeps the same observer from being registered twice; observeForever is
        // not tied to a lifecycle, so it stays registered after the view is gone.
        viewModel.withdrawalListing.refreshState.removeObserver(viewModel.withdrawalObserver)
        viewModel.withdrawalListing.refreshState.observeForever(viewModel.withdrawalObserver)
        viewModel.withdrawalListing.pagedList.observe(
            viewLifecycleOwner,
            Observer<PagedList<WithdrawalRequestOutput>> {
                // Any new list stops the spinner, whether it came from the first load or from a
                // refresh.
                binding.srlRefreshRequests.isRefreshing = false
                requestsAdapter.submitList(it)
            })
        viewModel.withdrawalListing.networkState.observe(viewLifecycleOwner, Observer {
            requestsAdapter.setNetworkState(it)
        })

        // dismiss() chooses the list from loading2, so this refresh invalidates the withdrawal
        // source only while loading2 is false.
        binding.srlRefreshRequests.setOnRefreshListener { dismiss() }

    }

    override fun onPostDestroy() {

    }

    override fun onStartEdit() {
        // Passes this fragment's tag, which is null if it was added without one.
        parentListener?.onText(tag)
    }

    override fun onStopEdit() {
        // Hands the host the view model's current filter.
        parentListener?.showDetail(viewModel.filter)
    }

    override fun onSave() {
        // Animates the next layout change under the root; binding.root is typed as View, hence the
        // cast.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)

    }

    fun observeTransactions() {
        // The query uses the filter's date range, so a changed filter only takes effect when this
        // method is called again.
        viewModel.transactionListing = viewModel.walletUsecase2.getTransactions(viewModel.filter.dateFrom, viewModel.filter.dateTo)
        viewModel.transactionListing.refreshState.removeObserver(viewModel.transactionObserver)
        viewModel.transactionListing.refreshState.observeForever(viewModel.transactionObserver)
        viewModel.transactionListing.pagedList.observe(
            viewLifecycleOwner,
            Observer<PagedList<TransactionOutput>> {
                binding.srlRefreshTransactions.isRefreshing = false
                transactionsAdapter.submitList(it)
            })
        viewModel.transactionListing.networkState.observe(viewLifecycleOwner, Observer {
            transactionsAdapter.setNetworkState(it)
        })
        binding.srlRefreshTransactions.setOnRefreshListener { dismiss() }

    }

    override fun onDiscard() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)

    }

    override fun dismiss() {
        // true invalidates the transaction source and false the withdrawal source; the resulting
        // new list reaches the observers above, which submit it and stop the spinner.
        if (viewModel.loading2.get()) {
            viewModel.transactionListing.pagedList.value?.dataSource?.invalidate()
        } else
            viewModel.withdrawalListing.pagedList.value?.dataSource?.invalidate()
        // The wallet amount is reloaded on every refresh, whichever list was invalidated.
        viewModel.scope.launch { WalletAmountCoroutine(viewModel).load() }
    }

    // Scrolls back to the top when items are inserted at the start of the list
    class TransactionsScrollObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // For example, a first page of 20 items inserted into an empty list gives
            // positionStart 0 and scrolls up, while a page appended at position 20 leaves the
            // scroll position alone.
            if (positionStart == 0)
                manager.scrollToPosition(0)
        }

    }

    // Scrolls back to the top when items are inserted at the start of the list
    class RequestsScrollObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Behaves the same way as the transaction observer, but for the withdrawal request
            // list's layout manager.
            if (positionStart == 0)
                manager.scrollToPosition(0)
        }

    }

}
