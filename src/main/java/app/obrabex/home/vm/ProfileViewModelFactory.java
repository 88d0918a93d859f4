/*
 * Each get call builds a new ServiceSelectionViewModel from the current Application and
 * CategoryRepository supplied by the two injected providers.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.CategoryRepository;

public final class ProfileViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    public final javax.inject.Provider<CategoryRepository> usecaseProvider;

    public ProfileViewModelFactory(javax.inject.Provider<Application>
                                           applicationProvider, javax.inject.Provider<CategoryRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public Object get() {
        // The Application is passed first and the repository second, matching the constructor.
        return new ServiceSelectionViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
