package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NewsListingApi;

/**
 * Each get call reads both providers and returns a new NewsListViewModel. No instance is reused.
 */
public final class NewsListViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;

    public final p.a.a<NewsListingApi> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        NewsListingApi usecase = this.usecaseProvider.get();
        return new NewsListViewModel(application, usecase);
    }


    public NewsListViewModelFactory(@NonNull p.a.a<Application> application, @NonNull p.a.a<NewsListingApi> newsUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = newsUsecase;
    }
}
