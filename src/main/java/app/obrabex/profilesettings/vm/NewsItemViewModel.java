/*
 * Holds bindable text, an image link and a visibility value for one news row, together with the
 * NewsOutput it shows.
 */
package app.obrabex.profilesettings.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.NewsOutput;

public final class NewsItemViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> body = new ObservableField<>("");
    public final ObservableField<String> footer = new ObservableField<>("");
    /**
     * 8 is View.GONE, so whatever binds to visibility starts hidden.
     */
    public final ObservableInt visibility = new ObservableInt(8);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public NewsOutput item;

}
