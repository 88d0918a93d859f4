/*
 * Creates a new SettingsViewModel on every get call from the current Application and ActionRunner
 * usecase supplied by the two injected providers, in the order the constructor takes them.
 */
package app.obrabex.home.vm;

import android.app.Application;

public final class SettingsViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    public final javax.inject.Provider<app.obrabex.repository.ActionRunner> usecaseProvider;

    public SettingsViewModelFactory(javax.inject.Provider<Application>
                                            applicationProvider, javax.inject.Provider<app.obrabex.repository.ActionRunner> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public Object get() {
        return new SettingsViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
