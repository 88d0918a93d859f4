/*
 * Creates a new DisputeDetailViewModel on each get() call, taking a DisputeViewModel use case and
 * the Application from injected providers and passing the use case first, as the constructor
 * expects.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.DisputeViewModel;

public final class DisputeDetailProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<DisputeViewModel> useCaseProvider;

    public DisputeDetailProvider(javax.inject.Provider<DisputeViewModel> useCaseProvider, javax.inject.Provider<Application> applicationProvider) {
        this.useCaseProvider = useCaseProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Fetched fresh on each call, as is the application on the next line.
        DisputeViewModel useCase = this.useCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new DisputeDetailViewModel(useCase, application);
    }
}
