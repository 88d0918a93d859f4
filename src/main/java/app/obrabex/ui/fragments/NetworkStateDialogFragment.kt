/*
 * Fills the error text from the arguments and wires both buttons to the parent fragment's
 * TextActionListener, each passing the same endpoint tag.
 */
package app.obrabex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common.TextActionListener
import com.app.aydo.R

/**
 * Shows the message of a failed request, shown by BaseFragment.showNetworkStateDialog. Both buttons
 * hand the request's endpoint tag ("param3", empty when absent) to the parent fragment: Retry
 * through onTextCopied, Cancel through onTextShared. The parent closes the dialog.
 */
class NetworkStateDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.network_state_dialog_layout, container, false)
        val endpointTag = arguments?.getString("param3") ?: ""
        // Looked up once when the view is built; a parent that is not a TextActionListener leaves
        // it null.
        val listener = parentFragment as? TextActionListener
        // A missing param2 leaves the error text empty, and the ?. calls skip any view missing
        // from the layout.
        view.findViewById<TextView>(R.id.tvError)?.text = arguments?.getString("param2")
        // Without a listening parent the buttons only close the dialog.
        view.findViewById<View>(R.id.bRetry)?.setOnClickListener {
            listener?.onTextCopied(endpointTag) ?: dismiss()
        }
        view.findViewById<View>(R.id.bCancel)?.setOnClickListener {
            listener?.onTextShared(endpointTag) ?: dismiss()
        }
        return view
    }
}
