/*
 * Holds one country row: the Country itself, its code and name as observable text that starts
 * empty, and a searching flag that starts false.
 */
package app.obrabex.authentication.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.Country;

public final class CountryViewModel extends ViewModel {
  public final ObservableField<String> code = new ObservableField<>("");
  public Country country;
  public final ObservableField<String> name = new ObservableField<>("");
  public final ObservableBoolean isSearching = new ObservableBoolean(false);
}
