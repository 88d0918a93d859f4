package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NewsApi;

/**
 * Providers are read in use case then application order, matching the NewsDetailViewModel
 * constructor, whose order differs from the other view models.
 */
public final class NewsDetailViewModelFactory implements p.a.a {

    public final p.a.a<NewsApi> usecaseProvider;
    public final p.a.a<Application> applicationProvider;

    @Override
    public Object get() {
        NewsApi usecase = this.usecaseProvider.get();
        Application application = this.applicationProvider.get();
        return new NewsDetailViewModel(usecase, application);
    }



    public NewsDetailViewModelFactory(@NonNull p.a.a<NewsApi> newsUsecase, @NonNull p.a.a<Application> application) {
        super();
        this.usecaseProvider = newsUsecase;
        this.applicationProvider = application;
    }
}
