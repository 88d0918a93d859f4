/*
 * Shared no-op function for callbacks that need no action.
 */
package app.jobs.ui

object EmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
