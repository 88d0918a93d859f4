/*
 * Shows the help settings list and turns taps on its rows into navigation through the host
 * activity. The host is kept in onAttach only if it implements ProfileNavigator, and every
 * navigation step is skipped while that reference is null. onCreate hands the view model built by
 * the injected factory to the base list fragment, and onViewCreated installs a fresh
 * AccountSettingsAdapter.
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
import app.profile.view.ProfileNavigator
import app.obrabex.profilesettings.vm.HelpViewModel
import app.ui.callbacks.TextCallback
import app.ui.common.Navigator
import app.obrabex.ui.fragments.SimpleListFragment

class HelpFragment: SimpleListFragment<AccountSetting, HelpViewModel, AccountSettingItemBinding, AccountSettingsAdapter.AccountSettingsViewHolder, AccountSettingsAdapter>() {

    /**
     * Must be assigned before onCreate reads it; as a lateinit property it throws if accessed
     * unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var navigator: ProfileNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileNavigator) {
            navigator = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory).get(HelpViewModel::class.java)
        setViewModel(model)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = AccountSettingsAdapter(this)
        // The adapter is set before delegating, so the superclass already sees it during its own
        // onViewCreated.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getListener(): TextCallback? {
        return navigator
    }

    override fun onPostDestroy() {

    }

    /**
     * Ids 1 and 5 call the navigator directly; 2 opens ONBOARDING with SHOWN_FROM=true; 3 and 4
     * keep the default AUTH with GOTO 1 or 2; other ids do nothing. For example, id 4 ends in
     * openScreen(AUTH, {GOTO=2}, null, false).
     */
    override fun onIndexed(item: AccountSetting, position: Int) {
        val setting: AccountSetting = item as AccountSetting
        var goto = Navigator.Destination.AUTH
        var params: Bundle? = null
        when(setting.id) {
            1 -> { navigator?.onNextStep(); return; }
            2 -> {
                navigator?.let {
                    goto = Navigator.Destination.ONBOARDING
                    params = bundleOf("SHOWN_FROM" to true)
                } ?: return
            }
            3 -> navigator?.let {
                params = bundleOf("GOTO" to 1)
            } ?: return
            4 -> navigator?.let {
                params = bundleOf("GOTO" to 2)
            } ?: return
            5 -> { navigator?.onSwitch(); return }
            else -> return
        }
        navigator?.openScreen(goto, params, null, false)
    }
}
