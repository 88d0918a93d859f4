/*
 * Provider for PaymentMethodsViewModel. The application provider and the WalletViewModel provider
 * are stored at construction and resolved only inside get(), so every call builds a new view model
 * from whatever instances the providers return then.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.WalletViewModel;

import javax.inject.Provider;

/**
 * Creates a new PaymentMethodsViewModel on each get(), from the application provider and the WalletViewModel provider.
 */
public final class PaymentMethodsViewModel_Factory implements Provider<PaymentMethodsViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<WalletViewModel> usecaseProvider;

    @Override
    public PaymentMethodsViewModel get() {
        // Application first, then the use case, matching the view model's constructor.
        return new PaymentMethodsViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public PaymentMethodsViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<WalletViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
