/*
 * Holds a bindable label and hint, both starting empty, with an optional selected Notification and
 * a kept Context.
 */
package app.obrabex.profilesettings.vm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.wallet.model.Notification;

public final class SelectionViewModel extends ViewModel {

    public final Context context;

    public SelectionViewModel(@NonNull Context context) {
        super();
        this.context = context;
        // These final fields are declared below but must be assigned here, in the constructor.
        this.label = new ObservableField<>("");
        this.hint = new ObservableField<>("");
    }

    public final ObservableField<String> label;

    public final ObservableField<String> hint;

    @Nullable
    public Notification selectedItem;

}
