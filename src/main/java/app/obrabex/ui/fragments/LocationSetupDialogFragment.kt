/*
 * Builds the dialog's two labels from one argument and reports the user's choice back to the
 * parent fragment.
 */
package app.obrabex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.vm.FieldPairViewModel
import app.ui.callbacks.EditCallbacks
import app.ui.databinding.DialogButtonsBindingImpl
import com.app.aydo.R

/**
 * Asks the user to act on the device location; shown by LocationController.showSetupDialog.
 * The "messageType" argument picks the message: 1 location permission not granted yet, 2 the
 * permission was refused and only the app settings can grant it, 3 location is turned off.
 * The second button hands messageType to the parent fragment's Listener.onDialogAction, the first
 * one only closes the dialog.
 */
class LocationSetupDialogFragment : DialogFragment(), EditCallbacks {

    interface Listener {
        fun onDialogAction(messageType: Int)
    }

    /**
     * first holds the message text and second the action button's label; the layout reads both
     * through the binding.
     */
    private val labels = FieldPairViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogButtonsBindingImpl(
            null,
            inflater.inflate(R.layout.location_setup_dialog_fragment, container, false)
        )
        // Any other value falls back to the permission-needed message, so 0, which getInt returns
        // when arguments exist without the key, shows the same text as 1.
        val message = when (messageType()) {
            2 -> R.string.location_permission_refused
            3 -> R.string.location_turned_off
            else -> R.string.location_permission_needed
        }
        labels.first.set(getString(message))
        // Only type 2 gets the Settings label; every other type shows OK.
        labels.second.set(getString(if (messageType() == 2) R.string.settings else R.string.okay))
        binding.firstButton.setText(R.string.cancel)
        binding.viewModel = labels
        binding.presenter = this
        // Applies the labels at once so the dialog does not first appear with empty text.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Second button: a parent that is not a Listener gets nothing, and the dialog just closes.
     */
    override fun onEdit() {
        (parentFragment as? Listener)?.onDialogAction(messageType())
        dismiss()
    }

    override fun onNoEdit() {
        dismiss()
    }

    /**
     * The fallback 1 applies only when there are no arguments at all.
     */
    private fun messageType(): Int = arguments?.getInt("messageType") ?: 1
}
