/*
 * Builds a new ConversationListViewModel on every get call from the current Application and
 * ConversationViewModel usecase supplied by the two injected providers.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.ConversationViewModel;

public final class SessionViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    public final javax.inject.Provider<ConversationViewModel> usecaseProvider;

    public SessionViewModelFactory(javax.inject.Provider<Application>
                                           applicationProvider, javax.inject.Provider<ConversationViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public Object get() {
        // The application is passed first and the usecase second, matching the constructor.
        return new ConversationListViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
