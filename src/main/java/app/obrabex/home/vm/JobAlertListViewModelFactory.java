/*
 * Provider that builds a new JobAlertListViewModel on each get() from the Application and
 * JobAlertRepository its two providers return at that moment.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobAlertRepository;

public final class JobAlertListViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<JobAlertRepository> usecase;

    /**
     * The first provider supplies the Application and the second the repository.
     */
    public JobAlertListViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<JobAlertRepository> provider2) {
        application = provider;
        usecase = provider2;
    }

    @Override
    public Object get() {
        return new JobAlertListViewModel(application.get(), usecase.get());
    }
}
