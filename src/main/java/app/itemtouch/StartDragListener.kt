/*
 * Kotlin form of the start-drag callback, taking the holder of the row whose handle was touched.
 */
package app.itemtouch

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a row's drag handle is touched, so the host can start dragging that row.
 */
interface StartDragListener {

    fun startDrag(viewHolder: RecyclerView.ViewHolder)
}
