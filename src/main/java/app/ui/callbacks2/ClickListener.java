/*
 * Forwards a View click to a callback along with a position fixed at construction, so one callback
 * can tell many list rows apart.
 */
package app.ui.callbacks2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final int position;
    public final ClickCallback callback;

    public ClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // A null callback throws NullPointerException here, when the click arrives, not at
        // construction.
        this.callback.onItemClick(this.position, view);
    }

    public interface ClickCallback {

        void onItemClick(final int position, final View view);
    }
}
