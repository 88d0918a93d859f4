package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;

/**
 * Its only own method; everything else comes from TextCallback.
 */
public interface RefreshListener extends TextCallback {

    /**
     * Invoked to refresh data.
     */
    void onRefreshRequested();
}
