/*
 * TextCallback extension that receives an array of selected indices with a position, plus the
 * previous and next enabled flags.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface SelectionView extends TextCallback {
    void setSelectedIndices(int[] selected, int position);
    void setEnabledFlags(boolean previous, boolean next);
}
