/*
 * Builds a PortfolioListViewModel per get call from the Application and PortfolioSortViewModel
 * providers held since construction.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.PortfolioSortViewModel;

public final class PortfolioListViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PortfolioSortViewModel> portfolioUsecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        // This repository is what the new view model reads portfolios from through getPortfolios;
        // each get call reads both providers again.
        PortfolioSortViewModel usecase = this.portfolioUsecaseProvider.get();
        return new PortfolioListViewModel(application, usecase);
    }

    public PortfolioListViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<PortfolioSortViewModel> portfolioListUsecase) {
        super();
        this.applicationProvider = application;
        this.portfolioUsecaseProvider = portfolioListUsecase;
    }
}
