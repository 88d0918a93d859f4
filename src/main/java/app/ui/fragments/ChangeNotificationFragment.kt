/*
 * Edits the email, SMS and push settings of one Notification passed in the arguments. The fragment
 * copies the notification's title and flags into the view model, and the layout binds to that view
 * model and to this fragment. About 500 ms after the activity is created, the fragment registers
 * itself as the switches' checked-change listener. From then on every toggle posts a call to
 * submitUpdate, which runs the view model's update in its own scope. Failures show a dialog tagged
 * "update", and that tag coming back through onTextCopied submits again.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider

import app.obrabex.profilesettings.binding.ChangeNotificationFragmentBinding
import app.wallet.model.Notification
import app.profile.view.ClickActions
import app.profile.view.DialogActions
import app.obrabex.profilesettings.vm.NotificationViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener

import com.app.aydo.R

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChangeNotificationFragment : BaseFragment(), ClickActions, CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: ChangeNotificationFragmentBinding

    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(NotificationViewModel::class.java)
    }

    /**
     * Assigned only when the host implements DialogActions; otherwise the dialog and tag callbacks
     * do nothing.
     */
    private var listener: DialogActions? = null

    override fun onPostDestroy() {

    }

    fun submitUpdate() {
        // The update receives a loading-progress listener, a callback that notifies the host's
        // onDialogShown, and an error callback that shows a dialog tagged "update" with the
        // error's code and message.
        viewModel.scope.launch {
            viewModel.updateNotification(
                loadingProgressListener(this@ChangeNotificationFragment),
                { listener?.onDialogShown() },
                { showNetworkStateDialog(it.code, it.message, "update") }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "output" returns from onCreate itself, because let is inline, and leaves
            // every view model field at its default.
            val output: Notification = it.getParcelable("output") ?: return
            viewModel.notification = output
            viewModel.message.set(output.title)
            // The three flags go into isVisible, isEmpty and isEnabled in that order: email, SMS,
            // push.
            viewModel.isVisible.set(output.isEmail)
            viewModel.isEmpty.set(output.isSms)
            viewModel.isEnabled.set(output.isPush)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ChangeNotificationFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@ChangeNotificationFragment
            // pickerModel receives click events through ClickActions, while settingsModel supplies
            // the switch states.
            pickerModel = this@ChangeNotificationFragment
            settingsModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Until this delayed post runs, switch changes do not reach onCheckedChanged, so they send
        // no update. The Handler posts on the looper of the thread that calls onActivityCreated.
        Handler().postDelayed({binding.checkedChangeListener = this}, 500)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogActions) this.listener = context
    }

    override fun onPress() {
        // Sends this fragment's tag to the host, or nothing when no DialogActions host is
        // attached.
        listener?.onText(tag)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isChecked is unused; every toggle, on or off, submits a fresh update. The binding writes the
        // new state into the view model only after this listener returns, so the update goes after it.
        binding.root.post { submitUpdate() }
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // Only the "update" tag, raised by the error dialog from submitUpdate, triggers a
        // resubmission.
        when (endpointTag) {
            "update" -> submitUpdate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
