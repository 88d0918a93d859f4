/*
 * Provider that builds a new HomeViewModel2 on each get() from the current Application and
 * NotificationRepository. Each instance it returns attaches its own connectivity observer in its
 * constructor.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.NotificationRepository;

public final class HomeViewModelFactory2 implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<NotificationRepository> usecase;

    public HomeViewModelFactory2(javax.inject.Provider<Application> provider, javax.inject.Provider<NotificationRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        return new HomeViewModel2(application.get(), usecase.get());
    }
}
