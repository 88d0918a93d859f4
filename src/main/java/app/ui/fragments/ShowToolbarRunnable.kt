package app.ui.fragments

import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

/**
 * Reads the fragment's binding on every access, so it acts on the view the fragment holds when
 * run.
 */
class ShowToolbarRunnable(private val owner: ProfileFragment) :Runnable{
    override fun run() {
        owner.binding.rlToolbar.visibility = View.VISIBLE
        owner.binding.clProfile.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(owner.binding.root as ViewGroup)
    }

}
