/*
 * Shows a form for adding or editing a bank withdrawal method, filling it from an optional
 * WithdrawalMethodOutput passed in the arguments. The layout is bound to the view model and to
 * this fragment as its StateActions. When the screen is left with a valid form, a save is started
 * in the view model's scope. The fragment reports progress to a LoadingActions host and shows a
 * dialog tagged "bankSET" on failure. That same tag coming back through onTextCopied runs the save
 * again.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.profilesettings.binding.BankAccountFragmentBinding
import app.profile.view.LoadingActions
import app.profile.view.StateActions
import app.obrabex.profilesettings.vm.AddBankAccountViewModel
import app.obrabex.profilesettings.vm.BankAccountSaveContinuation
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener

import com.app.aydo.R

import javax.inject.Inject

import kotlinx.coroutines.launch

class BankAccountFragment : BaseFragment(), StateActions {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: BankAccountFragmentBinding
    /**
     * Set only when the host context implements LoadingActions, so every call through it is
     * skipped while it stays null.
     */
    private var listener: LoadingActions? = null
    /**
     * Built on first read from the injected factory, so factory must already be set when onCreate
     * or onCreateView first touches viewModel.
     */
    private val viewModel: AddBankAccountViewModel by lazy {
        ViewModelProvider(this, factory).get(AddBankAccountViewModel::class.java)
    }

    override fun onPostDestroy() {

    }

    override fun onLeave() {
        // An invalid form skips the save entirely, with no message and no progress shown.
        if (viewModel.formGroup.isValid) {
            viewModel.scope.launch {
                // Gets the view model, a loading-progress listener and two callbacks. One forwards
                // the current isSaving flag to the host. The other turns an error's code and
                // message into a dialog tagged "bankSET".
                BankAccountSaveContinuation(viewModel,
                    loadingProgressListener(this@BankAccountFragment),
                    { listener?.setRefreshing(viewModel.isSaving.get()) },
                    { showNetworkStateDialog(it.code, it.message, "bankSET") }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An existing withdrawal method in the arguments switches the form to editing it
            val output: WithdrawalMethodOutput? = it.getParcelable("output")
            viewModel.selectedWithdrawal = output
            if (output != null) {
                // isSaving becomes true only in edit mode, and the refresh callback in onLeave
                // reports this same flag to the host.
                viewModel.isSaving.set(true)
                viewModel.title.set(viewModel.getString(R.string.edit_bank_account))
                viewModel.titleField.set(output.accountTitle)
                viewModel.accountNameField.set(output.bankName)
                viewModel.accountNumberField.set(output.accountNumber)
                viewModel.ibanField.set(output.iban)
                viewModel.swiftField.set(output.swiftCode)
            }
        }
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        when (endpointTag) {
            "bankSET" -> {
                // Reacts only to "bankSET", the tag of the save-error dialog, so the save runs
                // again whenever the form is still valid.
                onLeave()
            }
        }
    }

    override fun onEnter() {
        // Sends this fragment's tag to the host, or nothing if the host is not a LoadingActions.
        listener?.onText(tag)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BankAccountFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            // The lifecycle owner lets bound observables refresh while the view lives.
            // stateActions routes layout events back to this fragment, and model exposes the form
            // fields.
            lifecycleOwner = this@BankAccountFragment
            stateActions = this@BankAccountFragment
            model = this@BankAccountFragment.viewModel
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoadingActions) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
