/*
 * Provider whose get() builds a new SignInViewModel from the application and SigninApi its
 * providers return. Every call yields a separate sign-in view model with its own validators and
 * FieldGroup.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SigninApi;

public final class LoginViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SigninApi> usecaseProvider;

    public LoginViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SigninApi> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        SigninApi signinApi = this.usecaseProvider.get();
        return new SignInViewModel(application, signinApi);
    }
}
