package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.NotificationRepository;

public final class HomeViewModelFactory2 implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<NotificationRepository> usecase;

    public HomeViewModelFactory2(p.a.a<Application> provider, p.a.a<NotificationRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new HomeViewModel2 from the providers' current values.
        return new HomeViewModel2(application.get(), usecase.get());
    }
}
