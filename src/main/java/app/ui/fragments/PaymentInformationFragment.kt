/*
 * Shows the details of one payment or withdrawal method and lets the user edit, delete or reload
 * them. newInstance stores the method code and the matching parcelable output in the arguments.
 * onCreate reads them back into the view model and starts a fetch, and onCreateView binds the
 * layout to that view model and to this fragment's report actions. BANK and PAYPAL_FOR_WITHDRAWAL
 * are treated as withdrawal methods throughout, and every other type as a payment method. A failed
 * fetch shows a network dialog tagged "bankGET", and onTextCopied with that tag runs the fetch
 * again.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import com.app.aydo.R
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import com.app.profile.databinding.PaymentInformationFragmentBinding
import app.wallet.model.PaymentMethod
import app.profile.view.ReportActions
import app.profile.view.WithdrawalActions
import app.obrabex.profilesettings.vm.PaymentInfoViewModel
import app.obrabex.profilesettings.vm.bindInformation
import app.obrabex.profilesettings.vm.getInformationAsync

class PaymentInformationFragment() : BaseFragment(), ReportActions {

    lateinit var binding: PaymentInformationFragmentBinding

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created on first use, which happens in onCreate. The factory must be set before then, or
     * reading it throws.
     */
    val viewModel: PaymentInfoViewModel by lazy {
        ViewModelProvider(this, factory)[PaymentInfoViewModel::class.java]
    }

    /**
     * Set only when the attached context implements WithdrawalActions. All calls use ?., so a host
     * without it receives no callbacks.
     */
    var listener: WithdrawalActions? = null
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WithdrawalActions) {
            listener = context
        }
    }

    companion object {
        fun newInstance(
            informationType: PaymentMethod,
            paymentOutput: PaymentMethodOutput? = null,
            withdrawalOutput: WithdrawalMethodOutput? = null
        ): PaymentInformationFragment {
            val fragment = PaymentInformationFragment()
            val args = Bundle()
            args.run {
                putInt("type", informationType.code)
                // Only one output is stored, under the shared "output" key: the withdrawal output
                // for BANK and PAYPAL_FOR_WITHDRAWAL, the payment output otherwise. The other
                // argument is ignored and may be null.
                when (informationType) {
                    PaymentMethod.BANK, PaymentMethod.PAYPAL_FOR_WITHDRAWAL -> putParcelable(
                        "output",
                        withdrawalOutput
                    )
                    else -> putParcelable("output", paymentOutput)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun fetchInformation() {
        viewModel.getInformationAsync(
            onLoadingProgress = loadingProgressListener(this),
            onError = { message ->
                message.run {
                    // "bankGET" tags this error so that onTextCopied can run the fetch
                    // again.
                    showNetworkStateDialog(code, this.message, "bankGET")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.run {
                // The stored code is matched against each entry's ordinal, and first throws if
                // none matches.
                informationType = PaymentMethod.values().first { x -> x.ordinal == it.getInt("type") }
                when (informationType) {
                    PaymentMethod.BANK, PaymentMethod.PAYPAL_FOR_WITHDRAWAL -> {
                        // Reads the parcelable as the same kind that newInstance stored for this
                        // type, following the same when split.
                        bindInformation(withdrawalMethod = it.getParcelable("output"))
                    }
                    else -> {
                        bindInformation(it.getParcelable("output"))
                    }
                }
            }
            fetchInformation()
        } ?: run {
            listener?.onText(tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentInformationFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            // The lifecycle owner lets the binding observe the view model's LiveData. The
            // viewModel on the left is the binding's variable, filled from the fragment's lazy
            // property.
            lifecycleOwner = this@PaymentInformationFragment
            reportActions = this@PaymentInformationFragment
            viewModel = this@PaymentInformationFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReportSent() {

    }

    override fun onReportStart() {
        listener?.onText(tag)
    }

    override fun onReportEnd() {
        val context = context ?: return
        // Withdrawal methods (bank, PayPal) get an edit entry; payment methods can only be deleted.
        val menuRes = if (viewModel.informationType == PaymentMethod.BANK || viewModel.informationType == PaymentMethod.PAYPAL_FOR_WITHDRAWAL)
            R.menu.edit_delete_item_menu
        else R.menu.delete_item_menu
        // The menu is anchored on bMore. Edit passes the current type and both stored methods to
        // the host, while delete asks for confirmation first.
        showPopupMenu(
            context = context, ivMenuIcon = binding.bMore, menuRes = menuRes,
            onEdit = {
                listener?.showWithdrawalDetails(
                    viewModel.informationType,
                    viewModel.paymentMethod,
                    viewModel.withdrawalMethod
                )
            }, onDelete = {
                showConfirmDialog(
                    R.string.delete_information,
                    callAPI = ConfirmWithdrawAction(this)
                )
            }
        )
    }

    override fun onPostDestroy() {

    }

    /**
     * After the base handling, only the "bankGET" tag set in fetchInformation triggers a new
     * fetch; other tags do nothing more here.
     */
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        when (endpointTag) {
            "bankGET" -> fetchInformation()
        }
    }

}
