/*
 * Provider that takes an application and a WalletApi2 from two injected providers and passes them,
 * in that order, to the WalletViewModel constructor.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.WalletApi2;

import javax.inject.Provider;

/**
 * Produces WalletViewModel, one new instance per get(), from the current application
 * and wallet api.
 */
public final class PaymentMethodViewModelFactory implements Provider<WalletViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<WalletApi2> walletApiProvider;

    public PaymentMethodViewModelFactory(Provider<Application> applicationProvider, Provider<WalletApi2> walletApiProvider) {
        this.applicationProvider = applicationProvider;
        this.walletApiProvider = walletApiProvider;
    }

    @Override
    public WalletViewModel get() {
        // Both providers are asked again on every get(), so whether instances are shared depends
        // on them, not on this class.
        Application application = this.applicationProvider.get();
        WalletApi2 walletApi = this.walletApiProvider.get();
        return new WalletViewModel(application, walletApi);
    }
}
