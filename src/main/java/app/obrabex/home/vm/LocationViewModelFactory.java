package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.UserListViewModel;

public final class LocationViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<UserListViewModel> usecase;

    public LocationViewModelFactory(p.a.a<Application> provider, p.a.a<UserListViewModel> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new LocationViewModel from the providers' current values.
        return new LocationViewModel(application.get(), usecase.get());
    }
}
