package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SocialRepository;

/**
 * Builds a new IdBadgesViewModel on every get(), reading the application and the SocialRepository
 * from their providers each time.
 */
public final class IdBadgesViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<SocialRepository> usecaseProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        SocialRepository socialRepository = usecaseProvider.get();
        return new IdBadgesViewModel(application, socialRepository);
    }


    public IdBadgesViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<SocialRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
