/*
 * Lets a provider-based injection graph obtain HelpViewModel instances. The constructor only
 * stores the Application provider, which is resolved inside get(), at call time rather than at
 * construction.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Provider;

/**
 * Creates a new HelpViewModel on each get(), from the application provider alone.
 */
public final class HelpViewModel_Factory implements Provider<HelpViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @Override
    public HelpViewModel get() {
        return new HelpViewModel(this.applicationProvider.get());
    }

    public HelpViewModel_Factory(@NonNull Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
