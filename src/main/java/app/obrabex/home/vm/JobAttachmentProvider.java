/*
 * Creates a new JobAttachmentViewModel on each get() call, taking a DocumentViewModel use case and
 * the Application from injected providers and passing them to the constructor in that order.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.DocumentViewModel;

public final class JobAttachmentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DocumentViewModel> useCaseProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public JobAttachmentProvider(javax.inject.Provider<DocumentViewModel> useCaseProvider, javax.inject.Provider<Application> applicationProvider) {
        this.useCaseProvider = useCaseProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call; whether the use case is shared depends on
        // its provider's scope.
        DocumentViewModel useCase = this.useCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new JobAttachmentViewModel(useCase, application);
    }

}
