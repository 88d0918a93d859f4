/*
 * Forwards a CompoundButton checked-change event to a callback along with a fixed position, so one
 * callback can serve many list rows.
 */
package app.ui.callbacks2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Captured once at construction and final, so a row that moves needs a new listener to report
     * its new position.
     */
    public final int position;
    public final CheckedChangeCallback callback;

    public CheckedChangeListener(final CheckedChangeCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        // Passes the button and state through unchanged; the callback must be non-null, or this
        // throws NullPointerException.
        this.callback.onItemChecked(this.position, compoundButton, checked);
    }

    public interface CheckedChangeCallback {

        void onItemChecked(final int position, final CompoundButton compoundButton, final boolean checked);
    }
}
