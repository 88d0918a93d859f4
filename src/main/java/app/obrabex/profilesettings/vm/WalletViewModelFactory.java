package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.PortfolioSortViewModel;

/**
 * Each get call reads both providers and builds a new view model from them. Nothing is cached
 * between calls.
 */
public final class WalletViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;
    public final p.a.a<PortfolioSortViewModel> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        PortfolioSortViewModel usecase = this.usecaseProvider.get();
        return new PortfolioListViewModel2(application, usecase);
    }

    public WalletViewModelFactory(p.a.a<Application> provider, p.a.a<PortfolioSortViewModel> provider2) {
        super();
        applicationProvider = provider;
        usecaseProvider = provider2;
    }

}
