/*
 * Creates a ReviewListViewModel on each get call from the Application and ReviewRepository
 * providers stored at construction.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.ReviewRepository;

public final class ReviewListViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<ReviewRepository> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        ReviewRepository usecase = this.usecaseProvider.get();
        // The new view model keeps userId and reviewType at -1 until the caller changes them, so
        // set both before its listing is fetched.
        return new ReviewListViewModel(application, usecase);
    }


    public ReviewListViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<ReviewRepository> reviewUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = reviewUsecase;
    }
}
