/*
 * Display state for one selectable wallet entry: a title that starts empty, an icon resource that
 * starts at 0, and the Wallet item it stands for, which callers assign.
 */
package app.obrabex.profilesettings.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.wallet.model.Wallet;

public final class SelectableItemViewModel extends ViewModel {
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableInt iconRes = new ObservableInt();
    public Wallet item;
}
