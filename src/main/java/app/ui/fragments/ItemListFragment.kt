/*
 * Shows a simple list of notification settings on a gray background. Each tapped notification goes
 * to the host's applySort when the host implements SortActions. onAttach captures the host,
 * onCreate creates the view model and adapter, and getListener hands the same host to the base
 * class as its TextCallback.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.aydo.R
import app.ui.callbacks.TextCallback
import app.obrabex.ui.fragments.SimpleListFragment
import app.ui.adapters.NotificationSettingsAdapter
import app.ui.binding.NewsItemBaseBinding
import app.wallet.model.Notification
import app.profile.view.SortActions
import app.obrabex.profilesettings.vm.NotificationSettingsViewModel

class ItemListFragment : SimpleListFragment<Notification, NotificationSettingsViewModel, NewsItemBaseBinding, NotificationSettingsAdapter.NotificationSettingsViewHolder, NotificationSettingsAdapter>() {

    /**
     * Must be set before onCreate, which reads it to create the view model.
     */
    lateinit var factory: ViewModelProvider.Factory


    companion object {
        val TAG = ItemListFragment::class.java.simpleName

    }

    override fun getListener(): TextCallback? {
        return host
    }

    /**
     * Null until onAttach finds a context implementing SortActions. Until then getListener returns
     * null and onIndexed does nothing.
     */
    private var host: SortActions? = null



    override fun onIndexed(item: Notification, position: Int) {
        val itemList = item as Notification
        host?.applySort(itemList)
    }

    override
    fun onAttach(context: Context) {

        super.onAttach(context)
        if (context is SortActions) {
            host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory)[NotificationSettingsViewModel::class.java]
        adapter = NotificationSettingsAdapter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPostDestroy() {

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }



}
