/*
 * Provider that builds a new TransportationViewModel on each get() from what its application and
 * EditProfileViewModel providers return. Each creation reloads the transport name arrays in three
 * locales, so every call does that work again.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.EditProfileViewModel;

public final class TransportationViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<EditProfileViewModel> usecaseProvider;

    public TransportationViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<EditProfileViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        EditProfileViewModel editProfileViewModel = this.usecaseProvider.get();
        return new TransportationViewModel(application, editProfileViewModel);
    }
}
