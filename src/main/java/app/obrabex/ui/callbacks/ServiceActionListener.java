package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.Service;

public interface ServiceActionListener extends TextCallback {

    /**
     * Invoked when a service action is performed.
     *
     * @param service    The service object
     * @param actionType The type of action performed
     */
    void onServiceAction(Service service, String actionType);
}
