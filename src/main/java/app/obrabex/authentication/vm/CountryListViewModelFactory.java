/*
 * Provider that creates a new CountryListViewModel on every get() from whatever the application
 * and repository providers return at that call.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.CountryViewModel;

/**
 * The imported app.obrabex.repository.CountryViewModel shadows the same-named class in this package,
 * so usecaseProvider supplies the repository type.
 */
public final class CountryListViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<CountryViewModel> usecaseProvider;

    public CountryListViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CountryViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        CountryViewModel countryViewModel = this.usecaseProvider.get();
        return new CountryListViewModel(application, countryViewModel);
    }
}
