/*
 * Produces a NewsDetailViewModel per get call from the stored NewsApi and Application providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NewsApi;

public final class NewsDetailViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<NewsApi> usecaseProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        NewsApi usecase = this.usecaseProvider.get();
        Application application = this.applicationProvider.get();
        // The NewsApi is passed first and the Application second, the reverse of most factories
        // here, because NewsDetailViewModel takes its arguments in that order.
        return new NewsDetailViewModel(usecase, application);
    }



    public NewsDetailViewModelFactory(@NonNull javax.inject.Provider<NewsApi> newsUsecase, @NonNull javax.inject.Provider<Application> application) {
        super();
        this.usecaseProvider = newsUsecase;
        this.applicationProvider = application;
    }
}
