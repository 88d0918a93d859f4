/*
 * Shows a fixed list of account settings and turns a tap on an entry into a call on the hosting
 * activity. The base list fragment gets the view model from onCreate and the adapter from
 * onViewCreated. It routes taps back to onIndexed, which switches on the entry's id. Every action
 * goes through the host captured in onAttach, so if the host does not implement ContentActions,
 * each tap does nothing.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.adapters.AccountSettingsAdapter
import app.ui.binding.AccountSettingItemBinding
import app.wallet.model.AccountSetting
import app.profile.view.ContentActions
import app.obrabex.profilesettings.vm.ProfileMenuViewModel as AccountSettingsViewModel
import app.ui.callbacks.TextCallback
import app.ui.common.Navigator
import app.obrabex.ui.fragments.SimpleListFragment
import com.app.aydo.R
import javax.inject.Inject

class NavigationFragment : SimpleListFragment<AccountSetting, AccountSettingsViewModel, AccountSettingItemBinding, AccountSettingsAdapter.AccountSettingsViewHolder, AccountSettingsAdapter>() {

    @Inject
    lateinit var factory : ViewModelProvider.Factory
    private var listener: ContentActions? = null

    override fun getListener(): TextCallback? {
        return listener
    }

    /**
     * Ids 1 and 2 both open the AUTH destination and differ only in the GOTO extra (4 or 5). Ids
     * outside 1..6 match no branch and have no effect.
     */
    override fun onIndexed(item: AccountSetting, position: Int) {
        when((item as AccountSetting).id) {

            1 -> listener?.openScreen(Navigator.Destination.AUTH, bundleOf("GOTO" to 4), null, false)

            2 -> listener?.openScreen(Navigator.Destination.AUTH, bundleOf("GOTO" to 5), null, false)

            3 -> listener?.onRetryClicked()

            4 -> listener?.onSaveClicked()

            5 -> listener?.onCancelClicked()

            6 -> listener?.onCloseClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ContentActions) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory must already be injected at this point, since reading a lateinit property before
        // it is assigned throws.
        setViewModel(ViewModelProvider(this, factory).get(AccountSettingsViewModel::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter is set before super.onViewCreated, so it already exists when the base setup
        // runs.
        setAdapter(AccountSettingsAdapter(this))
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }
}
