/*
 * Provider for the PayPal form view model type. Its declared product is PaypalEmailViewModel, but
 * get() builds the subclass, so a caller that needs summit or bindInformation must cast the
 * result. Both providers are stored and resolved per call.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.WithdrawalMethodViewModel;

import javax.inject.Provider;

/**
 * Creates a new PaypalAccountViewModel (the PayPal e-mail form and its save) on each get(), from
 * the application and the withdrawal-method use case.
 */
public final class PaypalEmailViewModel_Factory implements Provider<PaypalEmailViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<WithdrawalMethodViewModel> usecaseProvider;

    @Override
    public PaypalEmailViewModel get() {
        // The withdrawal method provider is resolved here and handed to the subclass, since the
        // base class needs only the application.
        return new PaypalAccountViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public PaypalEmailViewModel_Factory(@NonNull Provider<Application> applicationProvider,
            @NonNull Provider<WithdrawalMethodViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
