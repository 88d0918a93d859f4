/*
 * Keeps the job filter screen's state as public observables that the layout binds to, plus the
 * filter and location objects that the screen fills in. No logic runs here; the constructor only
 * stores the use case.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.base.vm.BaseViewModel;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.LocationModel;
import app.obrabex.repository.JobViewModel;
import app.validation.fields.FieldState;

/**
 * Holds the job filter form: the search keyword, the urgent and featured switches, the column
 * count and whether the filter group is shown; the job use case gives the price bar its range (the amount limits).
 */
public final class JobFilterViewModel extends BaseViewModel {
    public final FieldState keyword = new FieldState();
    public final ObservableBoolean isUrgent = new ObservableBoolean(false);
    public final ObservableBoolean isFeatured = new ObservableBoolean(false);
    /**
     * Starts at two columns until the screen changes it.
     */
    public final ObservableInt columnCount = new ObservableInt(2);
    public final ObservableBoolean showOnline = new ObservableBoolean(false);
    /**
     * Both are null until assigned; this class never creates or reads them.
     */
    public JobFilter jobFilter;
    public LocationModel location;
    public final JobViewModel useCase;

    public JobFilterViewModel(Application application, JobViewModel useCase) {
        super(application);
        this.useCase = useCase;
    }
}
