/*
 * Provider that builds a new MessageListViewModel on each get() from the Application and
 * ConversationApi its providers currently return.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.ConversationApi;

public final class MessageListViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<ConversationApi> usecase;

    /**
     * The first provider supplies the Application and the second the API.
     */
    public MessageListViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<ConversationApi> provider2) {
        application = provider;
        usecase = provider2;
    }

    @Override
    public Object get() {
        return new MessageListViewModel(application.get(), usecase.get());
    }

}
