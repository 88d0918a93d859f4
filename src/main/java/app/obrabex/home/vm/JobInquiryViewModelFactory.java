/*
 * Provider that builds a new FormViewModel on each get() from the Application and ReplyViewModel
 * providers.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.ReplyViewModel;

public final class JobInquiryViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<ReplyViewModel> usecase;

    /**
     * Unlike the other factories here, this one takes the usecase provider first and the
     * application provider second.
     */
    public JobInquiryViewModelFactory(javax.inject.Provider<ReplyViewModel> provider, javax.inject.Provider<Application> provider2) {
        this.usecase = provider;
        this.application = provider2;
    }

    @Override
    public Object get() {
        return new FormViewModel(application.get(), usecase.get());
    }
}
