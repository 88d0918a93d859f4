/*
 * Provider that builds a new UserListViewModel of this package on each get(), passing it the
 * repository class of the same simple name as its usecase. The view model is written with its full
 * package name because the imported repository class shares that simple name.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.UserListViewModel;

public final class LocationViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<UserListViewModel> usecase;

    public LocationViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<UserListViewModel> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new UserListViewModel from the providers' current values.
        return new app.obrabex.home.vm.UserListViewModel(application.get(), usecase.get());
    }
}
