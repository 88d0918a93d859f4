/*
 * Provider that creates a new PhoneNumberViewModel on each get() from what its application and
 * PhoneUpdateApi providers return. Each creation launches the coroutine in that view model's
 * constructor, so every get() starts one.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.PhoneUpdateApi;

public final class PhoneNumberViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PhoneUpdateApi> usecaseProvider;

    public PhoneNumberViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PhoneUpdateApi> usecaseProvider) {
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
