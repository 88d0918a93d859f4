package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.WithdrawalRepository;

/**
 * Each get call reads both providers and constructs a new AccountViewModel. Nothing is kept
 * between calls.
 */
public final class AccountViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<WithdrawalRepository> usecaseProvider;


    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        WithdrawalRepository usecase = this.usecaseProvider.get();
        return new AccountViewModel(application, usecase);
    }


    public AccountViewModelFactory(p.a.a<Application> provider, p.a.a<WithdrawalRepository> provider2) {
        super();
        applicationProvider = provider;
        usecaseProvider = provider2;
    }
}
