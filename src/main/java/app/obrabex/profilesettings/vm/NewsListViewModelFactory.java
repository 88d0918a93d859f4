/*
 * Makes a NewsListViewModel on each get call, feeding it the Application and NewsListingApi pulled
 * from the two providers kept since construction.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NewsListingApi;

public final class NewsListViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;

    public final javax.inject.Provider<NewsListingApi> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        NewsListingApi usecase = this.usecaseProvider.get();
        // Argument order follows the NewsListViewModel constructor: Application first, then the
        // listing API.
        return new NewsListViewModel(application, usecase);
    }


    public NewsListViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<NewsListingApi> newsUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = newsUsecase;
    }
}
