/*
 * Animates a search list refresh: the delayed transition on the root must start before the list's
 * pending bindings are executed, so the change is captured and animated.
 */
package app.ui.fragments

import android.transition.TransitionManager
import android.view.ViewGroup

class BindingTransitionAction(private val fragment: SearchListFragment): ()->Unit {
    override fun invoke() {
        val root = fragment.binding.root
        TransitionManager.beginDelayedTransition(root as ViewGroup)
        fragment.binding.list.executePendingBindings()
    }
}
