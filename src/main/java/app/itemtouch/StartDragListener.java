/*
 * Passes the host the holder of the row to drag, so the host can start the drag itself.
 */
package app.itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row, e.g. when its drag handle is touched.
 */
public interface StartDragListener {

    void startDrag(RecyclerView.ViewHolder viewHolder);
}
