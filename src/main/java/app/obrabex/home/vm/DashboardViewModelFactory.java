/*
 * Supplies a new home-package DashboardViewModel on every get call and wires it with the current
 * Application and repository usecase from the two injected providers.
 */
package app.obrabex.home.vm;

import android.app.Application;

public final class DashboardViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    /**
     * This fully qualified type, app.obrabex.repository.DashboardViewModel, is a different class from
     * the view model this factory builds.
     */
    public final javax.inject.Provider<app.obrabex.repository.DashboardViewModel> usecaseProvider;

    public DashboardViewModelFactory(javax.inject.Provider<Application>
                                             applicationProvider, javax.inject.Provider<app.obrabex.repository.DashboardViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public Object get() {
        // The order matches the constructor: application first, then usecase.
        return new DashboardViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
