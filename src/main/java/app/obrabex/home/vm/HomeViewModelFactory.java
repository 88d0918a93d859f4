package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.NotificationRepository;

public final class HomeViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<NotificationRepository> usecase;

    public HomeViewModelFactory(p.a.a<Application> provider, p.a.a<NotificationRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new HomeViewModel from the application and notification repository
        // providers.
        return new HomeViewModel(application.get(), usecase.get());
    }
}
