/*
 * TextCallback extension that receives a chosen Country together with a description string.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.Country;
import app.ui.callbacks.TextCallback;

public interface CountryView extends TextCallback {
    void onCountrySelected(Country country, String description);
}
