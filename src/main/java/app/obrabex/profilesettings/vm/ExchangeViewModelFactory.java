/*
 * Supplies a new ExchangeCurrencyViewModel on each get call, built from the Application and an
 * EmptyViewModel taken from the two stored providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.EmptyViewModel;

public final class ExchangeViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<EmptyViewModel> usecaseProvider;

    @Override
    public Object get() {
        // Providers are read in constructor argument order: Application, then the EmptyViewModel.
        Application application = this.applicationProvider.get();
        EmptyViewModel usecase = this.usecaseProvider.get();
        return new ExchangeCurrencyViewModel(application, usecase);
    }

    public ExchangeViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<EmptyViewModel> provider2) {
        super();
        applicationProvider = provider;
        usecaseProvider = provider2;
    }
}
