/*
 * Turns View clicks into ClickCallback.onItemClicked calls that carry the position fixed at
 * construction, letting one callback handle clicks from many items.
 */
package app.ui.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface ClickCallback {

        void onItemClicked(int position, View view);
    }

    @Override
    public void onClick(View view) {
        callback.onItemClicked(position, view);
    }
}
