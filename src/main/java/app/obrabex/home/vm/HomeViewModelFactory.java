/*
 * Provider that builds a new HomeViewModel on each get(). Each call reads the Application and
 * NotificationRepository providers again and passes the values to the constructor.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.NotificationRepository;

public final class HomeViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<NotificationRepository> usecase;

    /**
     * The first provider supplies the Application and the second the repository.
     */
    public HomeViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<NotificationRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        return new HomeViewModel(application.get(), usecase.get());
    }
}
