/*
 * Creates a new AttachmentViewModel on each get() call, taking a DocumentUploadViewModel use case
 * and the Application from two injected providers and passing them to the constructor in that
 * order.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.DocumentUploadViewModel;

public final class AttachmentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DocumentUploadViewModel> useCaseProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public AttachmentProvider(javax.inject.Provider<DocumentUploadViewModel> useCaseProvider, javax.inject.Provider<Application> applicationProvider) {
        this.useCaseProvider = useCaseProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, so whether the use case instance is shared
        // depends on how its provider is scoped.
        DocumentUploadViewModel useCase = this.useCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new AttachmentViewModel(useCase, application);
    }
}
