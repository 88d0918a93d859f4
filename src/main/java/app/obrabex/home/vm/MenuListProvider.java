/*
 * Creates a new MenuListViewModel from the injected Application on each get(); unlike the other
 * providers here, it needs no use case.
 */
package app.obrabex.home.vm;

import android.app.Application;

public final class MenuListProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    public MenuListProvider(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        return new MenuListViewModel(application);
    }
}
