package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.EditProfileViewModel;

/**
 * get() returns a new TransportationViewModel per call, built from the application and
 * EditProfileViewModel its providers return at that moment.
 */
public final class TransportationViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<EditProfileViewModel> usecaseProvider;

    public TransportationViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<EditProfileViewModel> usecaseProvider) {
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
