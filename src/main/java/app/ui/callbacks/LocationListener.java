/*
 * A text callback that also receives a chosen location with a ViewMode and a string tag.
 */
package app.ui.callbacks;

import app.obrabex.datainterfaces.models.LocationModel;
import app.ui.mode.ViewMode;

public interface LocationListener extends TextCallback {

    void onLocationSelected(LocationModel location, ViewMode mode, String tag);
}
