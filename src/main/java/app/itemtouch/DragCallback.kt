/*
 * Kotlin form of the drag callback: it gives only DragStateListener rows vertical movement,
 * forwards moves to the adapter by absolute position, and tells rows when their drag starts and
 * ends.
 */
package app.itemtouch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reorders the rows of [adapter] by long-press dragging up and down while [swipeEnabled] is on.
 * Only rows that are [DragStateListener]s move; they are told when their drag starts and ends.
 */
class DragCallback(private val adapter: DragAdapter) : ItemTouchHelper.Callback() {

    /**
     * Read by the helper on each long press, so a change takes effect on the next gesture without
     * reattaching the helper.
     */
    var swipeEnabled: Boolean = false

    override fun isLongPressDragEnabled(): Boolean = swipeEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Returning 0 for other holders gives them no movement in any direction, the same as
     * makeMovementFlags(0, 0).
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is DragStateListener) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (target !is DragStateListener) return false
        // Dragging the row at 4 over the row at 3 calls moveItem(4, 3); a false result tells the
        // helper no move happened.
        return adapter.moveItem(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.removeItem(viewHolder.absoluteAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only ACTION_STATE_DRAG counts as a start; the release call comes with the idle state and
        // a null holder, and clearView handles it.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            (viewHolder as? DragStateListener)?.onDragStarted()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super resets the view's translation and elevation first, then the holder restores its
        // own look.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? DragStateListener)?.onDragEnded()
    }
}
