/*
 * Creates a new SignupViewModel on each get() call from the Application and SignupApi providers.
 * No instance is kept, so every caller gets fresh form state and its own country lookup.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.SignupApi;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<SignupApi> usecaseProvider;

    @Override
    public Object get() {

        // The application goes first and the SignupApi second, as the constructor expects.
        return new SignupViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    /**
     * The providers are only stored here; they are read each time get() runs.
     */
    public SignupViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<SignupApi> usecaseProvider) {

        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
