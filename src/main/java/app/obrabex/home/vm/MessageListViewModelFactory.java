package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.ConversationApi;

public final class MessageListViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<ConversationApi> usecase;

    public MessageListViewModelFactory(p.a.a<Application> provider, p.a.a<ConversationApi> provider2) {
        application = provider;
        usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new MessageListViewModel from the application and conversation
        // providers.
        return new MessageListViewModel(application.get(), usecase.get());
    }

}
