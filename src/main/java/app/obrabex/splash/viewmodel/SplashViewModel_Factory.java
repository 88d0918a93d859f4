package app.obrabex.splash.viewmodel;

import android.app.Application;

import app.obrabex.repository.AuthStateApi;

public final class SplashViewModel_Factory implements p.a.a {
    public final p.a.a<AuthStateApi> splashUseCaseProvider;
    public final p.a.a<Application> applicationProvider;

    @Override
    public Object get() {
        // Both dependencies are fetched on every get(), so each call builds a new SplashViewModel.
        AuthStateApi splashUseCase = this.splashUseCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new SplashViewModel(splashUseCase, application);
    }

    public SplashViewModel_Factory(p.a.a<AuthStateApi> splashUseCaseProvider, p.a.a<Application> applicationProvider) {
        this.splashUseCaseProvider = splashUseCaseProvider;
        this.applicationProvider = applicationProvider;
    }
}
