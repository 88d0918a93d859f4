/*
 * Kotlin form of the row move and remove contract that DragCallback calls with adapter positions.
 */
package app.itemtouch

/**
 * An adapter whose rows can be moved by dragging or removed by swiping.
 */
interface DragAdapter {

    /**
     * Moves the row at [fromPosition] to [toPosition]; true when it moved.
     */
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean

    fun removeItem(position: Int)
}
