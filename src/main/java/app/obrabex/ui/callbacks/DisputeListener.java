package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.DisputeOutput;

/**
 * Adds one selection callback on top of what TextCallback requires.
 */
public interface DisputeListener extends TextCallback {

    /**
     * Invoked when a dispute is selected.
     *
     * @param dispute The dispute output object
     */
    void onDisputeSelected(DisputeOutput dispute);
}
