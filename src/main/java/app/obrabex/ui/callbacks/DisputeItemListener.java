package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.DisputeOutput;

public interface DisputeItemListener {

    /**
     * Handles dispute-related actions.
     *
     * @param dispute The dispute output object
     * @param action  The action type
     */
    void onDisputeAction(DisputeOutput dispute, int action);
}
