/*
 * javax.inject Provider that builds a fresh ChangePasswordViewModel2 on every get(). It takes the
 * Application and a PasswordResetter from their providers at call time.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import javax.inject.Provider;

import app.obrabex.repository.PasswordResetter;

public final class ProfileViewModelFactory implements Provider<ChangePasswordViewModel2> {

    public ProfileViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<PasswordResetter> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    public final Provider<Application> applicationProvider;
    public final Provider<PasswordResetter> usecaseProvider;

    @Override
    public ChangePasswordViewModel2 get() {
        // No instance is kept: each call asks both providers again and constructs a new view
        // model.
        return new ChangePasswordViewModel2(
                applicationProvider.get(),
                usecaseProvider.get());
    }
}
