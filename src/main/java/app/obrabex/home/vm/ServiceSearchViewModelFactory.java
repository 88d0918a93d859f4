package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobAlertViewModel;

public final class ServiceSearchViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<JobAlertViewModel> usecase;

    public ServiceSearchViewModelFactory(p.a.a<Application> provider, p.a.a<JobAlertViewModel> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new ServiceSearchViewModel from the application and job-alert
        // providers.
        return new ServiceSearchViewModel(application.get(), usecase.get());
    }
}
