/*
 * Creates a SkillListViewModel from an injected Application and ProfileApi whenever get is called.
 * Both providers are stored at construction and only read inside get, so nothing is resolved until
 * the first request.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.ProfileApi;

public final class CatalogViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<ProfileApi> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        ProfileApi usecase = this.usecaseProvider.get();
        // Application comes first here, matching the SkillListViewModel constructor order.
        return new SkillListViewModel(application, usecase);
    }


    public CatalogViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<ProfileApi> profileUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = profileUsecase;
    }
}
