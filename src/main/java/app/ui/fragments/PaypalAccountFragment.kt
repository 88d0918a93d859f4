/*
 * Shows a PayPal account form bound to PaypalAccountViewModel and submits it when selection ends.
 * In onCreate, the arguments pick a TransferDirection, and for withdrawal or payment the
 * parcelable "output" is handed to the view model. The binding then wires this fragment in as its
 * actions handler. A valid form is submitted with a progress listener. Success asks the
 * ReportDialogActions host for a report dialog, while failure shows a network dialog tagged
 * "bankSET". When onTextCopied arrives with that tag, onSelectEnd runs again.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.profilesettings.vm.PaypalAccountViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.ReportDialogActions
import app.profile.view.SelectionActions
import app.ui.binding.PaypalAccountFragmentBinding
import app.ui.common.loadingProgressListener
import app.wallet.model.TransferDirection
import javax.inject.Inject

class PaypalAccountFragment : BaseFragment(),SelectionActions {

    private lateinit var binding: PaypalAccountFragmentBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    var listener: ReportDialogActions? = null

    /**
     * The view model is created on first access, so the injected factory must be set before
     * anything reads it.
     */
    private val viewModelLazy: PaypalAccountViewModel by lazy {
        ViewModelProvider(this,factory).get(PaypalAccountViewModel::class.java)
    }

    fun getViewModel() = viewModelLazy

    override fun onSelectEnd() {
        // An invalid form sends nothing, and no dialog is shown.
        getViewModel().let { viewModel ->
            if(viewModel.form.isValid())
                viewModel.summit(loadingProgressListener(this@PaypalAccountFragment),
                    {listener?.showReportDialog(viewModel.getInformationType(),viewModel.isEditMode.get()) },
                        {showNetworkStateDialog(it.code,it.message, "bankSET")})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { data ->
            viewModelLazy.apply {
                // The direction is found by ordinal, and a missing "type" falls back to ordinal 2.
                // If no constant has the given ordinal, first throws NoSuchElementException.
                // Directions other than withdrawal and payment bind no output.
                informationType = TransferDirection.values().first { it.ordinal == data.getInt(
                    "type", 2) }
                if(getInformationType() == TransferDirection.WITHDRAWAL)
                    bindInformation(withdrawalOutput = data.getParcelable("output"))
                else if(getInformationType() == TransferDirection.PAYMENT)
                    bindInformation(paymentOutput = data.getParcelable("output"))

            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment's container adds the returned view
        // itself.
        binding = PaypalAccountFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@PaypalAccountFragment
            actions = this@PaypalAccountFragment
            viewModel = this@PaypalAccountFragment.getViewModel()
        }
        return binding.root
    }

    override fun onSelectStart() {
        // The fragment's tag is passed as is, and it may be null.
        listener?.onText(tag)
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        if(endpointTag == "bankSET")
            onSelectEnd()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ReportDialogActions){
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }

    override fun onPostDestroy() {

    }

}
