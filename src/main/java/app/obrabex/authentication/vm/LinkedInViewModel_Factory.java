/*
 * Creates a new LinkedInViewModel on each get() call. The model provider is read first and the
 * application provider second, which matches this constructor's parameter order.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.datainterfaces.models.LinkedInModel;

import javax.inject.Provider;

public final class LinkedInViewModel_Factory implements Provider {
    private final Provider<LinkedInModel> modelProvider;

    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        // Each call builds a separate view model, so each one gets its own lazily generated state
        // string.
        return new LinkedInViewModel(this.modelProvider.get(), this.applicationProvider.get());
    }

    public LinkedInViewModel_Factory(@NonNull Provider<LinkedInModel> linkedInProvider, @NonNull Provider<Application> applicationProvider) {
        this.modelProvider = linkedInProvider;
        this.applicationProvider = applicationProvider;
    }

}
