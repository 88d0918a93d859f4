/*
 * Bindable state for a single text input. textField starts empty and isValid starts false, while
 * text is a separate nullable string that stays null until set.
 */
package app.obrabex.authentication.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class SimpleFormViewModel extends ViewModel {

    @NonNull
    public final ObservableField<String> textField = new ObservableField<>("");

    @Nullable
    public String text;

    @NonNull
    public final ObservableBoolean isValid = new ObservableBoolean(false);

}
