/*
 * Supplies WalletMenuViewModel to dependency injection through the Provider interface. The
 * constructor only stores the application provider, and the Application is requested from it again
 * each time get() builds a view model.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Provider;

/**
 * Creates a new WalletMenuViewModel on each get(), from the application provider alone.
 */
public final class WalletMenuViewModel_Factory implements Provider<WalletMenuViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @Override
    public WalletMenuViewModel get() {
        return new WalletMenuViewModel(this.applicationProvider.get());
    }

    public WalletMenuViewModel_Factory(@NonNull Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
