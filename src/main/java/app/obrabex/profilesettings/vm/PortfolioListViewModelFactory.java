package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.PortfolioSortViewModel;

/**
 * Each get call reads both providers afresh and builds a new PortfolioListViewModel. Its
 * categoryId starts null.
 */
public final class PortfolioListViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;
    public final p.a.a<PortfolioSortViewModel> portfolioUsecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        PortfolioSortViewModel usecase = this.portfolioUsecaseProvider.get();
        return new PortfolioListViewModel(application, usecase);
    }

    public PortfolioListViewModelFactory(@NonNull p.a.a<Application> application, @NonNull p.a.a<PortfolioSortViewModel> portfolioListUsecase) {
        super();
        this.applicationProvider = application;
        this.portfolioUsecaseProvider = portfolioListUsecase;
    }
}
