/*
 * Creates a PortfolioItemViewModel on each get call from stored Application and repository
 * providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;


public final class PortfolioItemViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * Fully qualified so it refers to the repository type, not this package's list view model of
     * the same simple name.
     */
    public final javax.inject.Provider<app.obrabex.repository.PortfolioListViewModel> usecaseProvider;

    @Override
    public Object get() {
        // Both providers are read per call, in the constructor's argument order.
        Application application = this.applicationProvider.get();
        app.obrabex.repository.PortfolioListViewModel usecase = this.usecaseProvider.get();
        return new PortfolioItemViewModel(application, usecase);
    }


    public PortfolioItemViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<app.obrabex.repository.PortfolioListViewModel> portfolioItemUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = portfolioItemUsecase;
    }
}
