/*
 * Builds a new PortfolioViewModel on each get() from an application and a portfolio repository
 * taken from two injected providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;


import javax.inject.Provider;

public final class PortfolioViewModelFactory implements Provider<PortfolioViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<app.obrabex.repository.PortfolioViewModel> portfolioUsecaseProvider;

    public PortfolioViewModelFactory(Provider<Application> applicationProvider, Provider<app.obrabex.repository.PortfolioViewModel> portfolioUsecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.portfolioUsecaseProvider = portfolioUsecaseProvider;
    }

    @Override
    public PortfolioViewModel get() {
        Application application = this.applicationProvider.get();
        // Both providers are queried on every call, application first, and their results go to the
        // constructor in that order.
        app.obrabex.repository.PortfolioViewModel portfolioUsecase = this.portfolioUsecaseProvider.get();
        return new PortfolioViewModel(application, portfolioUsecase);
    }
}
