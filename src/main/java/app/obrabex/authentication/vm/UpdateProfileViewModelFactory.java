package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.EditProfileViewModel;

/**
 * Creates a new UpdateProfileViewModel on each get(), fetching the application and the
 * EditProfileViewModel from its providers every time.
 */
public final class UpdateProfileViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<EditProfileViewModel> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        EditProfileViewModel editProfileViewModel = this.usecaseProvider.get();
        return new UpdateProfileViewModel(application, editProfileViewModel);
    }


    public UpdateProfileViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<EditProfileViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
