/*
 * Shows a settings list and turns a tapped row into navigation or logout. The host activity is
 * captured in onAttach if it implements LaunchListener, and it receives the navigate calls. The
 * view model is built in onCreate from the injected factory. The adapter is set before the base
 * class sets up the view.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.obrabex.home.vm.SettingsViewModel
import app.obrabex.ui.callbacks.LaunchListener
import app.obrabex.ui.fragments.SimpleListFragment
import app.binding.navigate
import app.ui.adapters2.SettingsListAdapter
import app.ui.binding3.ServiceItemBinding
import app.ui.callbacks.TextCallback
import app.ui.common.loadingProgressListener
import app.ui.model.Settings
import app.ui.common.Navigator.Destination
import com.app.aydo.R

class OfferTypeFragment: SimpleListFragment<Settings, SettingsViewModel, ServiceItemBinding, SettingsListAdapter.SettingsViewHolder, SettingsListAdapter>(){
    var launchListener: LaunchListener? = null
    /**
     * The host passed in as LaunchListener also serves as the base class's TextCallback, and is
     * null when the host does not implement it.
     */
    override fun getListener(): TextCallback? = launchListener
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The row id picks a destination and a GOTO value for the bundle. For example, id 4 goes to
     * AUTH with GOTO 8 and fromHome true.
     */
    override fun onIndexed(item: Settings, position: Int) {
        val test = item as Settings
        // Rows 1 and 2 keep this default and differ only in their GOTO value.
        var dest: Destination? = Destination.PROFILE_SETTINGS
        val bundle = Bundle()
        when (test.id) {
            1 -> {
                bundle.putInt("GOTO", 0)
            }
            2 -> {

                bundle.putInt("GOTO", 1)
            }
            3 -> {
                dest = Destination.AUTH
                bundle.putInt("GOTO", 6)
                bundle.putBoolean("fromHome", true)
            }
            4 -> {
                dest = Destination.AUTH
                bundle.putInt("GOTO", 8)
                bundle.putBoolean("fromHome", true)
            }
            5 -> {
                dest = Destination.AUTH
                bundle.putInt("GOTO", 9)
                bundle.putBoolean("fromHome", true)
            }
            6 -> {
                dest = Destination.AUTH
                bundle.putInt("GOTO", 12)
                bundle.putBoolean("fromHome", true)
            }
            else -> {
                // Id 7 starts logout through the view model, with progress, auth and message
                // handlers bound to this fragment. Any other unmatched id does nothing.
                if (test.id == 7) {
                    (vm as  SettingsViewModel).logout(
                        loadingProgressListener(this),
                        AuthRequestAction(this),
                        MessageHandler(this)
                    )
                }
                // Clearing the destination stops any navigation for these rows, including logout.
                dest = null
            }
        }
        // Navigation happens only when a destination is set and a host listener is attached.
        if (dest != null) launchListener?.navigate(dest, bundle)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LaunchListener) {
            launchListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm is created here, so factory must be assigned before onCreate, and onItemClicked
        // relies on vm being a SettingsViewModel.
        vm = ViewModelProvider(this, factory)[SettingsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is set before super.onViewCreated, so the list has it during the base
        // class's view setup.
        setAdapter(SettingsListAdapter(this))
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }

}
