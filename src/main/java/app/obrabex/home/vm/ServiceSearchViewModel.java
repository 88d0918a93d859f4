/*
 * Holds the state of a service search form: the query, the selected tab, a distance, the list of
 * services, a location and a validator. hasResults is recomputed whenever selectedTab changes,
 * through a callback added in the constructor and removed in onCleared. Changes to services or
 * location do not trigger that recomputation from this class.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.LocationModel;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.repository.JobAlertViewModel;
import app.base.vm.BaseViewModel;

import app.validation.fields.FieldState;

import java.util.ArrayList;
import java.util.List;

public final class ServiceSearchViewModel extends BaseViewModel {
    public final ObservableBoolean isEdit = new ObservableBoolean(false);

    public final ObservableField<String> query = new ObservableField<>();

    /**
     * The tab starts at 2, which updateHasResults treats as a tab that needs no location.
     */
    public final ObservableInt selectedTab = new ObservableInt(2);

    public final ObservableBoolean isEnabled = new ObservableBoolean(true);

    public final ObservableDouble distanceKm = new ObservableDouble(0.0);

    /**
     * The services LiveData starts with an empty list rather than null.
     */
    public final MutableLiveData<List<Service>> services = new MutableLiveData<>(new ArrayList<Service>());
    public final ObservableBoolean hasResults = new ObservableBoolean(false);
    public final ObservableField<String> locationError = new ObservableField<>();

    public LocationModel location;

    public JobAlertOutput output;
    public final FieldState validator = new FieldState();
    public final JobAlertViewModel usecase;

    public final Observable.OnPropertyChangedCallback tabChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateHasResults();
        }
    };

    public ServiceSearchViewModel(Application application, JobAlertViewModel jobAlertViewModel) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobAlertViewModel, "usecase");
        this.usecase = jobAlertViewModel;

        selectedTab.addOnPropertyChangedCallback(tabChangedCallback);

    }

    /**
     * hasResults is true only when services is non-empty and either the tab is not 0 or a location
     * is set. Example: tab 0, no location and three services give false, while tab 2 with the same
     * list gives true.
     */
    public final void updateHasResults() {
        hasResults.set(false);
        List<Service> list = services.getValue();
        // A null list counts as empty.
        if (!(list == null ? true : list.isEmpty())) {
            if ((selectedTab.get() == 0 && location != null) || selectedTab.get() != 0) {
                hasResults.set(true);
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removing the callback stops selectedTab from holding a reference to the cleared view
        // model.
        selectedTab.removeOnPropertyChangedCallback(tabChangedCallback);
    }
}
