/*
 * Creates a new ForgotPasswordViewModel on each get() call from the Application and
 * PasswordViewModel providers. Nothing is cached, so each call also starts the view model's own
 * country lookup.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.PasswordViewModel;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<PasswordViewModel> usecaseProvider;

    @Override
    public Object get() {
        // The PasswordViewModel is stored as the view model's forgotPasswordUsecase.
        return new ForgotPasswordViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public ForgotPasswordViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<PasswordViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

}
