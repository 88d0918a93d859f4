/*
 * Provider that, on each get(), builds a new JobListViewModel from the Application and
 * JobBrowseRepository that its two providers return at that moment.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobBrowseRepository;

public final class ConversationViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<JobBrowseRepository> usecase;

    /**
     * The first provider supplies the Application and the second the repository.
     */
    public ConversationViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<JobBrowseRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        return new JobListViewModel(application.get(), usecase.get());
    }
}
