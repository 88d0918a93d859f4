/*
 * Provider that creates a new ApplicationViewModel from the injected application on each get().
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationViewModelFactory implements Provider<ApplicationViewModel> {
    public final Provider<Application> applicationProvider;

    @Override
    public ApplicationViewModel get() {
        // The application provider is asked again on every call rather than once at construction.
        Application application = this.applicationProvider.get();
        return new ApplicationViewModel(application);
    }

    public ApplicationViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
