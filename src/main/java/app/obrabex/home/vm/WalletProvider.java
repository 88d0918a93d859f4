/*
 * Creates a new JobInquiryViewModel4 on each get() call, passing it a MediaUploadViewModel use
 * case and the Application, each taken afresh from an injected provider.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.MediaUploadViewModel;

public final class WalletProvider implements javax.inject.Provider {
    public final javax.inject.Provider<MediaUploadViewModel> walletUseCaseProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public WalletProvider(javax.inject.Provider<MediaUploadViewModel> walletUseCaseProvider, javax.inject.Provider<Application> applicationProvider) {
        this.walletUseCaseProvider = walletUseCaseProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The use case comes from walletUseCaseProvider, and the order of use case then
        // application matches the constructor call below.
        MediaUploadViewModel useCase = this.walletUseCaseProvider.get();
        Application application = this.applicationProvider.get();
        return new JobInquiryViewModel4(useCase, application);
    }
}
