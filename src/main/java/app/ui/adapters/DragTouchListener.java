/*
 * Starts dragging a portfolio row as soon as a finger touches its drag handle, by handing the
 * holder to its adapter's drag-start listener.
 */
package app.ui.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final PortfolioAdapter.PortfolioViewHolder holder;

    public DragTouchListener(PortfolioAdapter.PortfolioViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN, so dragging begins on first contact rather than after a
        // long press.
        if (event.getActionMasked() == 0) {
            PortfolioAdapter.PortfolioViewHolder holder = this.holder;
            holder.getOwnerAdapter().dragStartListener.startDrag(holder);
            // Returning false leaves the touch unconsumed, so other handlers still receive it.
            return false;
        }
        return false;
    }
}
