package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.ProfileApi;

/**
 * Each get call reads both providers and returns a new SkillListViewModel. Nothing is cached.
 */
public final class CatalogViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<ProfileApi> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        ProfileApi usecase = this.usecaseProvider.get();
        return new SkillListViewModel(application, usecase);
    }


    public CatalogViewModelFactory(@NonNull p.a.a<Application> application, @NonNull p.a.a<ProfileApi> profileUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = profileUsecase;
    }
}
