/*
 * Click listener that forwards each click, with a fixed int chosen at construction, to one
 * ClickHandler, so one handler can serve several views.
 */
package app.view.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public PositionClickListener(ClickHandler handler1, int position1) {
        handler = handler1;
        position = position1;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }

    public interface ClickHandler {
        void onItemClick(int i, View view);
    }
}
