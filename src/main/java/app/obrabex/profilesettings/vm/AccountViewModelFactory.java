/*
 * Builds a WithdrawalAmountViewModel on request from two injected providers, one for the
 * Application and one for a WithdrawalRepository. The factory keeps only the providers and reads
 * them on every get call.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.WithdrawalRepository;

public final class AccountViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<WithdrawalRepository> usecaseProvider;


    @Override
    public Object get() {
        // Each call asks both providers again, in the order the WithdrawalAmountViewModel
        // constructor takes them.
        Application application = this.applicationProvider.get();
        WithdrawalRepository usecase = this.usecaseProvider.get();
        return new WithdrawalAmountViewModel(application, usecase);
    }


    public AccountViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<WithdrawalRepository> provider2) {
        super();
        applicationProvider = provider;
        usecaseProvider = provider2;
    }
}
