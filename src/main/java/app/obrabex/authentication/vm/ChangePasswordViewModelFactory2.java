/*
 * javax.inject Provider that builds a new ChangePasswordViewModel3 on each get(). It takes the
 * Application and ChangePasswordApi from their own providers at call time, not when the factory is
 * built.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import javax.inject.Provider;

import app.obrabex.repository.ChangePasswordApi;

public final class ChangePasswordViewModelFactory2 implements Provider<ChangePasswordViewModel3> {

    public ChangePasswordViewModelFactory2(
            Provider<Application> applicationProvider,
            Provider<ChangePasswordApi> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    public final Provider<Application> applicationProvider;
    public final Provider<ChangePasswordApi> usecaseProvider;

    @Override
    public ChangePasswordViewModel3 get() {
        // Nothing is cached here: each call asks both providers again and constructs a separate
        // view model.
        return new ChangePasswordViewModel3(
                applicationProvider.get(),
                usecaseProvider.get());
    }
}
