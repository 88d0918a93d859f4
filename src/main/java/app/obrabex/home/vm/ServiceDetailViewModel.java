/*
 * Holds the name and description binding fields for one service, both starting empty, and the
 * service they describe, which stays null until it is set from outside.
 */
package app.obrabex.home.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.Service;

public final class ServiceDetailViewModel extends ViewModel {
    public final ObservableField<String> name = new ObservableField<>("");

    public final ObservableField<String> description = new ObservableField<>("");

    public Service service;
}
