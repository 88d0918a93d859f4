package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.ReviewRepository;

/**
 * Each get call reads both providers and returns a new ReviewListViewModel. The review bounds
 * start at their defaults.
 */
public final class ReviewListViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;
    public final p.a.a<ReviewRepository> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        ReviewRepository usecase = this.usecaseProvider.get();
        return new ReviewListViewModel(application, usecase);
    }


    public ReviewListViewModelFactory(@NonNull p.a.a<Application> application, @NonNull p.a.a<ReviewRepository> reviewUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = reviewUsecase;
    }
}
