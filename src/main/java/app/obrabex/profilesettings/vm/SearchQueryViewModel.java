/*
 * Holds one bindable search query string, starting empty, for a view to observe.
 */
package app.obrabex.profilesettings.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class SearchQueryViewModel extends ViewModel {

    public final ObservableField<String> query = new ObservableField<>("");

}
