package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SocialRepository;

/**
 * Builds a new IDBadgesViewModel on every get(), reading the application and the SocialRepository
 * from their providers each time.
 */
public final class IdBadgesViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SocialRepository> usecaseProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        SocialRepository socialRepository = usecaseProvider.get();
        return new IDBadgesViewModel(application, socialRepository);
    }


    public IdBadgesViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SocialRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
