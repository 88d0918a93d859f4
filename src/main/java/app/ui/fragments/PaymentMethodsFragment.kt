/*
 * Shows the user's payment methods in a paged list and, in choosing mode, lets the user pick a
 * saved method or the wallet and pay for a job after accepting a waiver dialog. onCreate copies
 * the creation arguments into the view model. That must happen before onViewCreated builds the
 * adapter from vm.isLoaded and before onActivityCreated starts loading and observing the paged
 * list and network state. The current choice is split between the adapter's selectedPosition and
 * vm.isEditing. Paying, verification and card saving each run as a coroutine object launched in
 * vm.scope, with results sent back through handler objects that receive this fragment.
 */
package app.ui.fragments

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.EldenoResponse
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodInput
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.profilesettings.vm.AddPaymentMethodCoroutine
import app.obrabex.profilesettings.vm.CheckUserVerifiedCoroutine
import app.obrabex.profilesettings.vm.PayForJobCoroutine
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel
import app.obrabex.ui.fragments.ActionClickListener
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.DismissClickListener
import app.profile.view.JobActions
import app.profile.view.PaymentPagedActions
import app.ui.adapters.PaymentMethodAdapter
import app.ui.binding.PaymentMethodsFragmentBinding
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentMethodsFragment : BaseFragment(), PaymentPagedActions {
    /**
     * Only closes the dialog; it is the cancel button of the new payment method chooser.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads; if any is missing, onCreate
         * falls back to -1, -1 and false.
         */
        fun newInstance(isChoosing: Boolean, jobId: Int, offerId: Int): PaymentMethodsFragment {
            val fragment = PaymentMethodsFragment()
            val args = Bundle()
            args.putBoolean("isChoosing", isChoosing)
            args.putInt("jobId", jobId)
            args.putInt("offerId", offerId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; vm in onCreate and adapter in onViewCreated, so any callback that
     * runs earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentMethodsFragmentBinding
    lateinit var vm: PaymentMethodsViewModel
    private lateinit var adapter: PaymentMethodAdapter
    /**
     * Stays null unless the host passed to onAttach implements JobActions; every use is null-safe,
     * so those actions are then skipped.
     */
    var listener: JobActions? = null

    /**
     * Does nothing outside choosing mode. The payment call is only built here and runs when the
     * user accepts the waiver dialog.
     */
    override fun onToolbarSecond() {
        if (vm.isLoaded) {
            // The wallet (id -1) is used while vm.isEditing is true; otherwise the selected row is
            // used. With no selection (-1) nothing is paid.
            val callAPI: () -> Unit = {
                val output = if (vm.isEditing.get()) PaymentMethodOutput(-1, "wallet", null, null, null, null, null, null, null)
                    else if (adapter.selectedPosition != -1) adapter.getItem(adapter.selectedPosition)
                    else null
                if (null != output) {
                    // JobOutputHandler receives the success result and DetailMessageHandler the
                    // error message, both bound to this fragment.
                    vm.scope.launch {
                        PayForJobCoroutine(
                            vm,
                            output,
                            loadingProgressListener,
                            JobOutputHandler(this@PaymentMethodsFragment),
                            DetailMessageHandler(this@PaymentMethodsFragment)
                        ).execute()
                    }
                }
            }

            // With no context (fragment detached) neither the dialog nor the payment happens.
            context?.let { context ->
                val title = R.string.note
                val message = R.string.poster_waiver_text
                val dismiss = R.string.cancel

                // Only the positive button, through ActionClickListener, leads to callAPI; the
                // negative button just uses DismissClickListener.
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.accept_and_pay, ActionClickListener(
                            title,
                            message,
                            R.string.accept_and_pay,
                            callAPI,
                            dismiss
                        )
                    )
                    .setNegativeButton(dismiss, DismissClickListener)
                    .show()
            }
        }
    }

    /**
     * Used both by swipe-to-refresh and as the reload after a successful action.
     */
    override fun dismiss() {
        vm.refresh()
    }
    override fun onPostDestroy() {
    }

    /**
     * Outside choosing mode a tap hands the method to the host to show. In choosing mode it clears
     * isEditing, so onToolbarSecond pays with the adapter's selected row instead of the wallet.
     */
    override fun onIndexed(item: PaymentMethodOutput, position: Int) {
        val paymentMethod = item as PaymentMethodOutput
        if (!vm.isLoaded)
            listener?.showPaymentMethod(paymentMethod)
        else
            vm.isEditing.set(false)
    }

    /**
     * The row is notified before selectedPosition is cleared, because the old index is lost
     * afterwards. Example: with row 3 selected, row 3 is redrawn unselected, the selection becomes
     * -1 and isEditing turns true, so the next payment uses the wallet.
     */
    override fun onPaymentBack() {
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = -1
        }
        vm.isEditing.set(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory)
            .get(PaymentMethodsViewModel::class.java)
        // Without arguments the view model keeps whatever values it already holds.
        arguments?.let { arg ->
            vm.selectedIndex = arg.getInt("jobId", -1)
            vm.pendingIndex = arg.getInt("offerId", -1)
            vm.isLoaded = arg.getBoolean("isChoosing", false)
            // The title depends on the mode, so this must come after isLoaded is set.
            vm.title.set(vm.getApplication<Application>().getString(
                if (vm.isLoaded) R.string.choose_payment_method else R.string.payment_methods))
            vm.isChoosing.set(vm.isLoaded)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner lets the layout observe LiveData, and presenter routes layout clicks to
        // this fragment.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.payment_methods_fragment,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.presenter = this
        binding.viewModel = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isChoosing = vm.isLoaded
        // The adapter's choosing mode is fixed at creation; it follows a later change of
        // vm.isLoaded only if the view is recreated.
        adapter = PaymentMethodAdapter(
            isChoosing,
            this
        )
        val layoutManager = LinearLayoutManager(context)
        binding.rvSelectableList.layoutManager = layoutManager
        binding.rvSelectableList.adapter = adapter
        // Keeps the list at the top when a new list is inserted from position 0, for example after
        // a refresh.
        adapter.registerAdapterDataObserver(ScrollToTopObserver(layoutManager))
    }

    /**
     * Reloads every time the fragment becomes visible, so changes made on other screens show up.
     */
    override fun onVisible() {
        vm.reload()
    }

    override fun onToolbarFirst() {
        listener?.onText(this.tag)
    }

    /**
     * Offers the method types with nothing preselected (-1). A pick closes the dialog and first
     * checks that the user is verified.
     */
    override fun onPaymentNext() {
        context?.let {context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.new_payment_method)
                .setSingleChoiceItems(
                    R.array.payment_methods,
                    -1,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            vm.scope.launch {
                                // A failed check is shown as a toast. On success only the first
                                // type (index 0) continues; any other pick ends silently, and the
                                // Double argument is ignored.
                                CheckUserVerifiedCoroutine(
                                    vm,
                                    loadingProgressListener,
                                    { message: Message ->
                                        showToast(message.message)
                                    },
                                    { user: SelfUserOutput, _: Double ->
                                        if (which == 0) {
                                            // An English locale with at most two fraction digits
                                            // formats 1.00 as "1" in the notice about the
                                            // temporary deduction.
                                            val numberFormat =
                                                NumberFormat.getInstance(Locale.ENGLISH)
                                            numberFormat.maximumFractionDigits = 2
                                            val message = getString(
                                                R.string.one_aed_will_be_deducted_and_credited_it_back_after_process,
                                                numberFormat.format(1.00), "USD"
                                            )
                                            // SendUserAction receives the verified user and runs
                                            // only if the user confirms.
                                            showConfirmDialogWithButtons(
                                                R.string.new_credit_card, message, R.string.okay,
                                                R.string.cancel, SendUserAction(this@PaymentMethodsFragment, user)
                                            )
                                        }
                                    }
                                ).execute()
                            }
                        }
                    }
                )
                .setNegativeButton(R.string.cancel, DismissListener)
                .show()
        }
    }

    /**
     * Reacts only to inserts at position 0; pages appended at the end leave the scroll position
     * alone.
     */
    class ScrollToTopObserver(private val manager: LinearLayoutManager): RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0) {
                manager.scrollToPosition(0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?){
        super.onActivityCreated(savedInstanceState)
        // load() runs before the observers are attached. They are bound to viewLifecycleOwner, so
        // they stop when the view is destroyed.
        vm.load()
        vm.pagedList().observe(viewLifecycleOwner,
            Observer { pagedList ->
                binding.srlRefresh.isRefreshing = false
                adapter.submitList(pagedList)
            }
        )
        vm.networkState().observe(viewLifecycleOwner,
            Observer { networkState ->
                adapter.setNetworkState(networkState)
            }
        )
        // A swipe reloads through dismiss(), that is vm.refresh().
        binding.srlRefresh.setOnRefreshListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JobActions) {
            listener = context
        }
    }

    /**
     * Saves the card the payment page tokenized, under the order id the page was opened with
     * (lastRefreshTime). Success reloads the list through dismiss(); failure shows the message.
     */
    fun addCreditCard(token: String, customerEmail: String, customerPassword: String, transactionId: String, statementReference: String) {
        // The arguments are placed in a different order: the token goes after transactionId inside
        // EldenoResponse. The method type is "credit" and the last field is null.
        val input = PaymentMethodInput("credit", EldenoResponse(vm.lastRefreshTime.toString(), customerEmail, customerPassword, transactionId, token, statementReference), null)
        vm.scope.launch { AddPaymentMethodCoroutine(vm, loadingProgressListener, RetryLoadAction(this@PaymentMethodsFragment), DetailMessageHandler(this@PaymentMethodsFragment), input).execute() }
    }

    /**
     * Binding and adapter stay referenced after this; onCreateView and onViewCreated replace them
     * when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
