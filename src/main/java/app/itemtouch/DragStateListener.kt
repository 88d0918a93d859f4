/*
 * DragCallback calls onDragStarted when a drag begins and onDragEnded once the row is released.
 */
package app.itemtouch

/**
 * A row that shows whether it is being dragged.
 */
interface DragStateListener {

    fun onDragStarted()

    fun onDragEnded()
}
