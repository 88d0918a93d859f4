/*
 * Holds bound search text, starting empty, and the Service being shown, null until assigned.
 */
package app.obrabex.home.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.Service;

public final class ServiceViewModel extends ViewModel {
    public final ObservableField<String> searchText = new ObservableField("");
    public Service service;
}
