package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.EmptyViewModel;

/**
 * Each get call reads both providers afresh and returns a new ExchangeCurrencyViewModel. No
 * instance is reused.
 */
public final class ExchangeViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;
    public final p.a.a<EmptyViewModel> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        EmptyViewModel usecase = this.usecaseProvider.get();
        return new ExchangeCurrencyViewModel(application, usecase);
    }

    public ExchangeViewModelFactory(p.a.a<Application> provider, p.a.a<EmptyViewModel> provider2) {
        super();
        applicationProvider = provider;
        usecaseProvider = provider2;
    }
}
