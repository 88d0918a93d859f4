package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Needs only the application. Every get call returns a new ProfileMenuViewModel.
 */
public final class ProfileMenuViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        return new ProfileMenuViewModel(application);
    }

    public ProfileMenuViewModelFactory(@NonNull p.a.a<Application> application) {
        super();
        this.applicationProvider = application;

    }
}
