/*
 * A text callback that also receives a selected Service with a remarks string.
 */
package app.ui.callbacks;

import app.obrabex.datainterfaces.models.Service;

public interface ServiceListener extends TextCallback {

    void onServiceSelected(Service service, String remarks);
}
