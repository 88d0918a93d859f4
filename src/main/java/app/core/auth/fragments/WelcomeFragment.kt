/*
 * Shows the welcome layout and turns its three button taps into ProfileActions calls on the host.
 * The host is captured in onAttach, which runs before onCreateView, and each click lambda reads
 * listener only at tap time.
 */
package app.core.auth.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.ProfileActions
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R

/**
 * First screen of a signed-out user: sign in, sign up, or go on as a guest. The host does the
 * navigation.
 */
class WelcomeFragment : BaseFragment() {

    private var listener: ProfileActions? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.welcome_fragment, container, false)
        view.findViewById<View>(R.id.bSignIn)?.setOnClickListener { listener?.onSignIn() }
        // onCancel opens sign-up, as the sign-in screen's own sign-up link does.
        view.findViewById<View>(R.id.bSignUp)?.setOnClickListener { listener?.onCancel() }
        // onLongClick goes on to HOME as a guest, as the sign-in screen's skip does.
        view.findViewById<View>(R.id.bSkip)?.setOnClickListener { listener?.onLongClick() }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a ProfileActions leaves listener null, so every button then does
        // nothing because each call is made through ?.
        if (context is ProfileActions)
            listener = context
    }
}
