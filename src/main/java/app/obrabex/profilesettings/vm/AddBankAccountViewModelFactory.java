/*
 * Builds a new AddBankAccountViewModel on each get() from an application and a withdrawal use case
 * taken from two injected providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.WithdrawalMethodViewModel;

import javax.inject.Provider;

public final class AddBankAccountViewModelFactory implements Provider<AddBankAccountViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<WithdrawalMethodViewModel> usecaseProvider;

    public AddBankAccountViewModelFactory(Provider<Application> applicationProvider, Provider<WithdrawalMethodViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public AddBankAccountViewModel get() {
        // Both providers are queried on every call, application first, so each view model gets
        // whatever instances they return at that moment.
        Application application = this.applicationProvider.get();
        WithdrawalMethodViewModel usecase = this.usecaseProvider.get();
        return new AddBankAccountViewModel(application, usecase);
    }
}
