/*
 * Shows a list of Wallet items through SimpleListFragment and turns a tapped item into a
 * ToggleActions call on the host context. The host is captured in onAttach. The view model comes
 * from the injected factory in onCreate. The adapter is set in onViewCreated before the base class
 * runs.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.obrabex.profilesettings.vm.WalletMenuViewModel
import app.obrabex.ui.fragments.SimpleListFragment
import app.profile.view.ToggleActions
import app.ui.adapters.MethodListAdapter
import app.ui.binding.AttachmentItemBinding
import app.wallet.model.Wallet
import javax.inject.Inject

class MethodListFragment : SimpleListFragment<Wallet, WalletMenuViewModel, AttachmentItemBinding, MethodListAdapter.WalletViewHolder, MethodListAdapter>() {


    override fun getListener() = listener

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @JvmField
    var listener: ToggleActions? = null

    override fun onIndexed(item: Wallet, position: Int) {
        val model = (item as Wallet)
        // The item's id picks the action: 1 selects all, 2 shows more, 3 clears all and 4 calls
        // setVisible(true). Any other id does nothing, and no call happens when the host does not
        // implement ToggleActions.
        when(model.id){
            1 -> listener?.onSelectAll()
            2 -> listener?.onShowMore()
            3 -> listener?.onClearAll()
            4 -> listener?.setVisible(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ToggleActions){
            listener = context
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is lateinit, so it must be injected before this point or reading it throws.
        setViewModel(ViewModelProvider(this,factory).get(WalletMenuViewModel::class.java))
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        // The adapter is set before the base call, so it is already in place when
        // super.onViewCreated runs.
        setAdapter(MethodListAdapter(this))
        super.onViewCreated(view,savedInstanceState)
    }

    override fun onPostDestroy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }

}
