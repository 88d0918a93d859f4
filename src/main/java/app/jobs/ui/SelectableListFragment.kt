/*
 * A menu list built on SimpleListFragment, with MenuListViewModel holding the ProfileAndSettings
 * items. A tap is sent to one ServiceMenuListener callback chosen by the item's numeric id.
 * updateNotificationCount changes the badge count on the second item in place. The view model must
 * be created in onCreate and the adapter assigned in onViewCreated before either is used.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.obrabex.home.vm.MenuListViewModel
import app.obrabex.ui.callbacks.ServiceMenuListener
import app.obrabex.ui.fragments.SimpleListFragment
import app.ui.adapters2.ProfileSettingsListAdapter
import app.ui.binding3.CardItemBinding
import app.ui.callbacks.TextCallback
import app.ui.model.ProfileAndSettings
import com.app.aydo.R
import javax.inject.Inject

class SelectableListFragment : SimpleListFragment<ProfileAndSettings, MenuListViewModel, CardItemBinding, ProfileSettingsListAdapter.ProfileSettingsViewHolder, ProfileSettingsListAdapter>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var listener: ServiceMenuListener? = null

    /**
     * The ServiceMenuListener is returned as a TextCallback, which the base class uses for its own
     * callbacks.
     */
    override fun getListener(): TextCallback? {
        return listener
    }

    fun updateNotificationCount(notificationCount: Int) {
        (vm as MenuListViewModel).items.run {
            val list = value
            // Updates the item at index 1 in place, then writes the same list back so LiveData
            // observers are notified; a null list is left untouched.
            list?.get(1)?.notificationCount = notificationCount
            if (list != null) value = list
        }
        // The adapter is only set once the view has been created
        if (isAdapterInitialized()) {
            (adapter as ProfileSettingsListAdapter).notifyItemChanged(1)
        }
    }

    override fun onIndexed(item: ProfileAndSettings, position: Int) {
        if (item is ProfileAndSettings) {
            // Ids 1 to 8 each map to one callback; any other id, or a null listener, does nothing.
            when (item.id) {
                1 -> listener?.onTermsAccepted()
                2 -> listener?.onDetailsOpened()
                3 -> listener?.onHelpOpened()
                4 -> listener?.onLoadFailed()
                5 -> listener?.onRequestSent()
                6 -> listener?.onKeyboardShown()
                7 -> listener?.onSuccess()
                8 -> listener?.onQuit()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ServiceMenuListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory must already be injected when this runs, since vm is built from it here.
        vm = ViewModelProvider(this, factory)[MenuListViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is assigned before super.onViewCreated, so it is already in place when the
        // base class's view setup runs.
        adapter = ProfileSettingsListAdapter(this)
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        // With no item animator, notifyItemChanged rebinds the badge row without a change
        // animation.
        binding.rvSelectableList.itemAnimator = null
    }

    override fun onPostDestroy() {

    }
}
