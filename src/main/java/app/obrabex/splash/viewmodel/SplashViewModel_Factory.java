/*
 * Builds a new SplashViewModel on each get call from the AuthStateApi and Application that the two
 * providers return.
 */
package app.obrabex.splash.viewmodel;

import android.app.Application;

import app.obrabex.repository.AuthStateApi;

public final class SplashViewModel_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<AuthStateApi> splashUseCaseProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        // Both providers are resolved on every call, and this factory keeps no view model or
        // dependency between calls.
        AuthStateApi splashUseCase = this.splashUseCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new SplashViewModel(splashUseCase, application);
    }

    public SplashViewModel_Factory(javax.inject.Provider<AuthStateApi> splashUseCaseProvider, javax.inject.Provider<Application> applicationProvider) {
        this.splashUseCaseProvider = splashUseCaseProvider;
        this.applicationProvider = applicationProvider;
    }
}
