package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.ConversationViewModel;

public final class SessionViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;

    public final p.a.a<ConversationViewModel> usecaseProvider;

    public SessionViewModelFactory(p.a.a<Application>
                                           applicationProvider, p.a.a<ConversationViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    /**
     * Each call builds a new ConversationListViewModel from whatever both providers return at call
     * time, not at construction.
     */
    @Override
    public Object get() {
        return new ConversationListViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
