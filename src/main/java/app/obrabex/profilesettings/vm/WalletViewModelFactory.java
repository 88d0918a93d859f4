/*
 * On each get call, builds a PortfolioListViewModel from the stored Application and
 * PortfolioSortViewModel providers, the same product and inputs as PortfolioListViewModelFactory.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.PortfolioSortViewModel;

public final class WalletViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PortfolioSortViewModel> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        // Both providers are read per call, in the order the PortfolioListViewModel constructor
        // takes them.
        PortfolioSortViewModel usecase = this.usecaseProvider.get();
        return new PortfolioListViewModel(application, usecase);
    }

    public WalletViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<PortfolioSortViewModel> provider2) {
        super();
        applicationProvider = provider;
        usecaseProvider = provider2;
    }

}
