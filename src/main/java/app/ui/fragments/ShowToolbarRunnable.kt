package app.ui.fragments

import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

/**
 * Reads the binding from owner.fragment on every access, so it acts on whichever fragment owner
 * holds when run.
 */
class ShowToolbarRunnable(private val owner: FragmentHolder) :Runnable{
    override fun run() {
        ProfileFragment.getBinding(owner.fragment).rlToolbar.visibility = View.VISIBLE
        ProfileFragment.getBinding(owner.fragment).clProfile.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(ProfileFragment.getBinding(owner.fragment).root as ViewGroup)
    }

}
