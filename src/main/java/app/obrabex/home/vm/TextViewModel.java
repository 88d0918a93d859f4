/*
 * Holds a single observable text, starting empty, for a layout to bind.
 */
package app.obrabex.home.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class TextViewModel extends ViewModel {
    public final ObservableField<String> text = new ObservableField("");
}
