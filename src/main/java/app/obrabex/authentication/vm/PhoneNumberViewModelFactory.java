package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.PhoneUpdateApi;

/**
 * Every get() builds a separate PhoneNumberViewModel, so each instance starts its own
 * GetCountryFromOsAction in its constructor.
 */
public final class PhoneNumberViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<PhoneUpdateApi> usecaseProvider;

    public PhoneNumberViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<PhoneUpdateApi> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        PhoneUpdateApi phoneUpdateApi = this.usecaseProvider.get();
        return new PhoneNumberViewModel(application, phoneUpdateApi);
    }
}
