/*
 * Creates an indeterminate, non-cancellable progress dialog from two string arguments.
 */
package app.obrabex.ui.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The progress shown by showProgress: title and message come under "param1" and "param2"; it can't
 * be cancelled by the user, hideProgress dismisses it.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the DialogFragment, so back presses and outside touches cannot dismiss it.
        isCancelable = false
        return ProgressDialog(requireContext()).apply {
            setTitle(arguments?.getString("param1"))
            setMessage(arguments?.getString("param2"))
            // No percentage is shown, only a spinner.
            isIndeterminate = true
        }
    }
}
