package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.PortfolioItemUsecase;

/**
 * Each get call reads both providers and returns a new PortfolioItemViewModel. Nothing is cached
 * between calls.
 */
public final class PortfolioItemViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PortfolioItemUsecase> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        PortfolioItemUsecase usecase = this.usecaseProvider.get();
        return new PortfolioItemViewModel(application, usecase);
    }


    public PortfolioItemViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<PortfolioItemUsecase> portfolioItemUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = portfolioItemUsecase;
    }
}
