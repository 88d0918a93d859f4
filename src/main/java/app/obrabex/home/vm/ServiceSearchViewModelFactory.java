/*
 * Provider that builds a new ServiceSearchViewModel on each get() from the Application and
 * JobAlertViewModel its providers return at that moment.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobAlertViewModel;

public final class ServiceSearchViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<JobAlertViewModel> usecase;

    public ServiceSearchViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<JobAlertViewModel> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        return new ServiceSearchViewModel(application.get(), usecase.get());
    }
}
