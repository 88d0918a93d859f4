/*
 * Holds one language entry: the Language itself, which starts null, a search text that starts
 * empty, and a selection flag that starts false.
 */
package app.obrabex.authentication.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.Language;

public final class LanguageViewModel extends ViewModel {

    public Language language;
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
}
