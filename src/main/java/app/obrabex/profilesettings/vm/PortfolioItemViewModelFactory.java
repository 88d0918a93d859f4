package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.PortfolioItemUsecase;

/**
 * Each get call reads both providers and returns a new PortfolioItemViewModel. Nothing is cached
 * between calls.
 */
public final class PortfolioItemViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;
    public final p.a.a<PortfolioItemUsecase> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        PortfolioItemUsecase usecase = this.usecaseProvider.get();
        return new PortfolioItemViewModel(application, usecase);
    }


    public PortfolioItemViewModelFactory(@NonNull p.a.a<Application> application, @NonNull p.a.a<PortfolioItemUsecase> portfolioItemUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = portfolioItemUsecase;
    }
}
