/*
 * Adapts a CompoundButton's checked-state change into a CheckedCallback call tagged with the
 * position fixed at construction, so one callback can serve many list items and tell them apart by
 * index.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckedCallback callback;
    public final int position;

    public CheckedChangeListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface CheckedCallback {

        void onItemChecked(int position, CompoundButton view, boolean isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
