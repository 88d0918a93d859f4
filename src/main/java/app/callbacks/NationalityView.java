/*
 * TextCallback extension that receives a picked Nationality model together with a description
 * string.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.Nationality;
import app.ui.callbacks.TextCallback;

public interface NationalityView extends TextCallback {
    void onNationalityPicked(Nationality nationality, String description);
}
