/*
 * Builds a new PaymentInfoViewModel on each get() from an application and a payment use case taken
 * from two injected providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;


import javax.inject.Provider;

public final class PaymentInfoViewModelFactory implements Provider<PaymentInfoViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<app.obrabex.repository.PaymentMethodViewModel> paymentUsecaseProvider;

    public PaymentInfoViewModelFactory(Provider<Application> applicationProvider, Provider<app.obrabex.repository.PaymentMethodViewModel> paymentUsecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.paymentUsecaseProvider = paymentUsecaseProvider;
    }

    @Override
    public PaymentInfoViewModel get() {
        Application application = this.applicationProvider.get();
        // Both providers are queried on every call, application first, and passed to the
        // constructor in that order.
        app.obrabex.repository.PaymentMethodViewModel usecase = this.paymentUsecaseProvider.get();
        return new PaymentInfoViewModel(application, usecase);
    }
}
