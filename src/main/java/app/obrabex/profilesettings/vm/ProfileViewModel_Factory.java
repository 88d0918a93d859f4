/*
 * Provider for ProfileViewModel that keeps the application and ProfileRepository providers. Both
 * are resolved only inside get(), so each call builds a new view model from the instances the
 * providers return then.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.ProfileRepository;

import javax.inject.Provider;

/**
 * Creates a new ProfileViewModel on each get(), from the application provider and the ProfileRepository provider.
 */
public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<ProfileRepository> usecaseProvider;

    @Override
    public ProfileViewModel get() {
        // ProfileViewModel takes the repository first and the application second, the reverse of
        // this factory's constructor; since the two types differ, swapping them would not compile.
        return new ProfileViewModel(this.usecaseProvider.get(), this.applicationProvider.get());
    }

    public ProfileViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<ProfileRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
