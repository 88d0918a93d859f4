/*
 * Acts as the injection factory for JobDetailViewModel and holds one provider for the
 * JobRepository and one for the Application.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobRepository;

/**
 * Builds a new JobDetailViewModel from the JobRepository on every get(). The use case is passed
 * first.
 */
public final class ResponseViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<JobRepository> useCaseProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public ResponseViewModelProvider(javax.inject.Provider<JobRepository> useCaseProvider, javax.inject.Provider<Application> applicationProvider) {
        this.useCaseProvider = useCaseProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so each get() returns a distinct view model,
        // while whether the repository instance is shared depends on its provider's scope.
        JobRepository useCase = this.useCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new JobDetailViewModel(useCase, application);
    }

}
