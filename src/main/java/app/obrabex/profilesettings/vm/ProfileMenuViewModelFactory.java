/*
 * Creates a ProfileMenuViewModel on each get call, needing only the Application from its single
 * stored provider, because the menu's content comes from fixed resources.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

public final class ProfileMenuViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        return new ProfileMenuViewModel(application);
    }

    public ProfileMenuViewModelFactory(@NonNull javax.inject.Provider<Application> application) {
        super();
        this.applicationProvider = application;

    }
}
