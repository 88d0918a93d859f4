/*
 * Bindable state for choosing a nationality. The typed input starts empty, the valid flag starts
 * false, and the chosen Nationality stays null until a caller sets it.
 */
package app.obrabex.authentication.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.Nationality;

public final class NationalityViewModel extends ViewModel {

    @NonNull
    public final ObservableField<String> input = new ObservableField<>("");

    @NonNull
    public final ObservableBoolean valid = new ObservableBoolean(false);

    @Nullable
    public Nationality nationality;

}
