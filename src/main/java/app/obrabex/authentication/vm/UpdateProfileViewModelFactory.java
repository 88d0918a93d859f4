/*
 * Provider that builds a new UpdateProfileViewModel on each get() from what its application and
 * EditProfileViewModel providers return at that call. Nothing is cached, so every call yields a
 * separate instance.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.EditProfileViewModel;

public final class UpdateProfileViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<EditProfileViewModel> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        EditProfileViewModel editProfileViewModel = this.usecaseProvider.get();
        return new UpdateProfileViewModel(application, editProfileViewModel);
    }


    public UpdateProfileViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<EditProfileViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
