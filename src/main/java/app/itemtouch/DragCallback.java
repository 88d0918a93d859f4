/*
 * Connects ItemTouchHelper gestures to a DragAdapter. During a drag the helper asks for movement
 * flags and calls onMove for each row crossed, which forwards both positions to the adapter. It
 * also reports selection and release, so DragStateListener rows can change their look. The
 * swipeEnabled flag turns long-press dragging on or off at any time, because the helper asks
 * isLongPressDragEnabled on each long press.
 */
package app.itemtouch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback for a DragAdapter: rows move up and down by long-press drag while
 * swipeEnabled is on, and the dragged holder hears when its drag starts and ends.
 */
public class DragCallback extends ItemTouchHelper.Callback {
    public final DragAdapter adapter;
    /**
     * False by default, so long-press dragging is off until setSwipeEnabled(true) is called.
     */
    private boolean swipeEnabled;

    public DragCallback(DragAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean getSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only rows that take part in dragging can be moved; the other rows stay in place.
        if (!(viewHolder instanceof DragStateListener)) {
            return makeMovementFlags(0, 0);
        }
        // Up and down only, with no swipe directions: the row at position 2 can be dragged to 1 or
        // 3 but not swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A row is only dropped onto another draggable row.
        if (!(target instanceof DragStateListener)) {
            return false;
        }
        // Dragging the row at 4 over the row at 3 calls moveItem(4, 3); ItemTouchHelper calls
        // onMoved only when this returns true.
        return adapter.moveItem(source.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.removeItem(viewHolder.getAbsoluteAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state counts as a start, so the holder hears onDragStarted on pickup; the
        // idle call on release carries a null holder, and clearView handles the end.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onDragStarted();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first so the helper resets the view's translation and elevation before the
        // holder restores its own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onDragEnded();
        }
    }
}
