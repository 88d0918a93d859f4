package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Provider;

/**
 * Creates a new PaypalEmailViewModel on each get(), from the application provider alone.
 */
public final class PaypalEmailViewModel_Factory implements Provider<PaypalEmailViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @Override
    public PaypalEmailViewModel get() {
        return new PaypalEmailViewModel(this.applicationProvider.get());
    }

    public PaypalEmailViewModel_Factory(@NonNull Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
