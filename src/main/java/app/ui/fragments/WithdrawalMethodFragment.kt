/*
 * Lists the user's withdrawal methods page by page and forwards every choice to the hosting
 * activity. Selecting an entry ends in showWithdrawalMethod, whether it comes through the base
 * list's onIndexed or through onMethodSelected. onMethodsRefresh offers a dialog for adding a new
 * method. The view model is created in onCreate, and the adapter is assigned before
 * super.onViewCreated. The host captured in onAttach receives every action, so without a
 * WithdrawalMethodActions host every action is dropped.
 */
package app.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.ui.adapters.WithdrawalMethodAdapter
import app.profile.view.WithdrawalActions
import app.profile.view.WithdrawalMethodActions
import app.profile.view.WithdrawalPagedActions
import app.obrabex.profilesettings.vm.WithdrawalMethodsViewModel
import app.wallet.model.PaymentMethod
import app.obrabex.ui.fragments.PagedListFragment
import com.app.aydo.R
import javax.inject.Inject

class WithdrawalMethodFragment : PagedListFragment<WithdrawalMethodOutput, WithdrawalMethodsViewModel>(), WithdrawalPagedActions {

    @Inject
    lateinit var factory : ViewModelProvider.Factory
    private var listener: WithdrawalMethodActions? = null

    override fun onIndexed(item: WithdrawalMethodOutput, position: Int) {
        listener?.showWithdrawalMethod(item as WithdrawalMethodOutput)
    }

    override fun onMethodSelected(item: WithdrawalMethodOutput, position: Int) {
        listener?.showWithdrawalMethod(item)
    }

    override fun onMethodsRefresh() {

        context?.also {

            AlertDialog.Builder(it).apply {
                setTitle(R.string.new_withdrawal_method)
                // -1 starts with no item checked. Any pick closes the dialog: the bank account
                // form, or the PayPal account form.
                setSingleChoiceItems(R.array.withdrawal_methods, -1) { dialog, which ->
                    dialog.dismiss()
                    when(which) {
                        0 -> listener?.onHide()
                        // The second choice also needs the host to implement WithdrawalActions.
                        // Otherwise the as? cast gives null and nothing happens.
                        1 -> (listener as? WithdrawalActions)?.showWithdrawalDetails(PaymentMethod.PAYPAL_FOR_WITHDRAWAL, null, null)
                    }
                }
                setNegativeButton(R.string.cancel, DismissClickListener)
            }.show()
        }
    }

    override fun onToolbarFirst() {
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is WithdrawalMethodActions) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(WithdrawalMethodsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the adapter exists when the base setup runs.
        adapter = WithdrawalMethodAdapter(false, this)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Holds no state, so one object instance serves the cancel button of every dialog this
     * fragment builds.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
