/*
 * Creates a new CountViewModel on every get call, using whatever Application the injected provider
 * returns at that moment; it needs no other dependency.
 */
package app.obrabex.home.vm;

import android.app.Application;

public final class CountViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    public CountViewModelFactory(javax.inject.Provider<Application>
                                         applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return new CountViewModel(applicationProvider.get());
    }
}
