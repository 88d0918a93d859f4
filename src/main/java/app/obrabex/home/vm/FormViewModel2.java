/*
 * Holds form state for binding: a title starting empty, a progress value starting at 0, an enabled
 * flag starting false, and the selected Settings item, null until set.
 */
package app.obrabex.home.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.ui.model.Settings;

public final class FormViewModel2 extends ViewModel {
    public final ObservableField<String> title = new ObservableField("");
    public final ObservableInt progress = new ObservableInt();
    public final ObservableBoolean enabled = new ObservableBoolean(false);

    public Settings selectedItem;
}
