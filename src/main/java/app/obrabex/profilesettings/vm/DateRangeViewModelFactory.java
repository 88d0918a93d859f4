/*
 * Provider that creates a new DateRangeViewModel from the injected application on each get().
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import javax.inject.Provider;

public final class DateRangeViewModelFactory implements Provider<DateRangeViewModel> {
    public final Provider<Application> applicationProvider;

    public DateRangeViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DateRangeViewModel get() {
        // The provider is queried on every call, so each view model receives the application
        // instance current at that time.
        Application application = this.applicationProvider.get();
        return new DateRangeViewModel(application);
    }
}
