/*
 * Creates a new AuthVerificationViewModel on each get() call from the Application and
 * AccountUpdater providers. Nothing is cached, so each caller gets its own instance.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.AccountUpdater;

import javax.inject.Provider;

public final class AuthVerificationViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<AccountUpdater> usecaseProvider;

    @Override
    public Object get() {

        // The AccountUpdater becomes the view model's verificationUsecase.
        return new AuthVerificationViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public AuthVerificationViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<AccountUpdater> usecaseProvider) {

        this.applicationProvider = applicationProvider;

        this.usecaseProvider = usecaseProvider;
    }

}
