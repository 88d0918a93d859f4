/*
 * Holds bindable state for one filter entry: an optional AccountSetting, a query text starting
 * empty, a count starting at zero and a checked flag starting false.
 */
package app.obrabex.profilesettings.vm;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.wallet.model.AccountSetting;

public final class FilterViewModel extends ViewModel {


    @Nullable
    public AccountSetting item;
    public final ObservableField<String> query = new ObservableField<>("");
    public final ObservableInt count = new ObservableInt();
    public final ObservableBoolean isChecked = new ObservableBoolean(false);

}
