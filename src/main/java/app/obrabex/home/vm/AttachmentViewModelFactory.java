/*
 * Builds a new AddUpdateJobViewModel on every get call. It pulls the JobViewModel usecase and the
 * Application from the two injected providers at that moment; the constructor only stores the
 * providers.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobViewModel;

public final class AttachmentViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<JobViewModel> attachmentUsecaseProvider;

    public final javax.inject.Provider<Application> applicationProvider;

    public AttachmentViewModelFactory(javax.inject.Provider<JobViewModel>
                                              mediaUploadUsecaseProvider, javax.inject.Provider<Application> applicationProvider) {
        // The constructor parameter named mediaUploadUsecaseProvider is the one kept as
        // attachmentUsecaseProvider.
        this.attachmentUsecaseProvider = mediaUploadUsecaseProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Argument order matters: AddUpdateJobViewModel takes the JobViewModel usecase first and the
     * application second, unlike the other factories here.
     */
    @Override
    public Object get() {
        return new AddUpdateJobViewModel(attachmentUsecaseProvider.get(), applicationProvider.get());
    }
}
