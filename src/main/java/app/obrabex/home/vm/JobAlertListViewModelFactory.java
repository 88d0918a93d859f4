package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobAlertRepository;

public final class JobAlertListViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<JobAlertRepository> usecase;

    public JobAlertListViewModelFactory(p.a.a<Application> provider, p.a.a<JobAlertRepository> provider2) {
        application = provider;
        usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new JobAlertListViewModel from the application and job-alert
        // providers.
        return new JobAlertListViewModel(application.get(), usecase.get());
    }
}
