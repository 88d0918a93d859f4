/*
 * Shows notifications in the paged list that PagedListFragment provides, backed by a
 * NotificationListViewModel whose title is set to the notifications string. Tapping a row starts
 * marking it as read and tells the host through NotificationListener, which is set only if the
 * attaching context implements it.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.ui.fragments.PagedListFragment
import app.ui.adapters2.NotificationListAdapter
import app.obrabex.ui.callbacks.NotificationListener
import app.obrabex.home.vm.MarkAsReadCoroutine
import app.obrabex.home.vm.NotificationListViewModel
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationsFragment : PagedListFragment<NotificationOutput, NotificationListViewModel>(){
    @Inject lateinit var factory: ViewModelProvider.Factory
    var listener: NotificationListener? = null
    companion object{
        val DEFAULT: NotificationsFragment? = null
    }
    override fun onIndexed(item: NotificationOutput?, position: Int) {
        (item as NotificationOutput).also { output ->
            with(viewModel as NotificationListViewModel) {
                // Marking as read runs in the view model's scope. Success reloads the list through RetryInvoker.
                scope.launch { MarkAsReadCoroutine(this@with,
                    {}, RetryInvoker(this@NotificationsFragment),
                    {}, output).run() }
            }
            // launch returns at once, so the host hears about the tap before marking as read has
            // finished.
            listener?.let { it.onNotificationTapped(output) }
        }
    }

    override fun onToolbarFirst() {
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel belongs to the base class and is assigned here, before any view callback uses
        // it.
        viewModel = ViewModelProvider(this, factory).get(NotificationListViewModel::class.java)
        (viewModel as NotificationListViewModel).title.set(getString(R.string.notifications))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is NotificationListener) listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The background and adapter are set on the base class's binding and adapter before
        // super.onViewCreated, so the base setup already sees this NotificationListAdapter.
        binding.root.setBackgroundResource(R.color.background_color_gray)
        adapter = NotificationListAdapter(this) as app.adapters2.PagedStateAdapter<NotificationOutput>
        super.onViewCreated(view, savedInstanceState)
    }
}
