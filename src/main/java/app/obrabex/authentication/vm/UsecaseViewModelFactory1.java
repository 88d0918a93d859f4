/*
 * Creates a new NationalityListViewModel on each get() call, passing an Application and a
 * NationalityApi taken from their providers.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NationalityApi;

import javax.inject.Provider;

public final class UsecaseViewModelFactory1 implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<NationalityApi> usecaseProvider;

    @NonNull
    @Override
    public Object get() {
        // No instance is cached, so repeated calls return separate view models.
        return new NationalityListViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public UsecaseViewModelFactory1(@NonNull Provider<Application> applicationProvider, @NonNull Provider<NationalityApi> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

}
