/*
 * TextCallback that reports the chosen services as an ArrayList together with the query string,
 * plus a refresh event and a search submitted with its ViewMode.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.Service;

import app.ui.callbacks.TextCallback;
import app.ui.mode.ViewMode;

import java.util.ArrayList;

public interface ServiceSelectionListener extends TextCallback {
    void onServicesSelected(ArrayList<Service> selected, String query);
    void onRefreshed();
    void onSearchSubmitted(ViewMode viewMode, String query);
}
