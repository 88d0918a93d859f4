/*
 * Holds display state for one menu row: a title, a subtitle and a count, with its
 * ProfileAndSettings item set from outside. Both texts start empty and the count starts at 0.
 */
package app.obrabex.home.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.ui.model.ProfileAndSettings;

public final class MenuViewModel extends ViewModel {
    public final ObservableField<String> titleText = new ObservableField("");
    public final ObservableInt count = new ObservableInt();
    public final ObservableField<String> subtitleText = new ObservableField("");
    public ProfileAndSettings item;
}
