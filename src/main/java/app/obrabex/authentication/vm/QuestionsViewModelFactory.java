/*
 * Provider that builds a new QuestionsViewModel on every get() from the application and
 * QuestionRepository its providers return at that call. No instance is cached, so each call gives
 * separate questions LiveData and selection state.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.QuestionRepository;

public final class QuestionsViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<QuestionRepository> usecaseProvider;

    public QuestionsViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<QuestionRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        QuestionRepository questionRepository = this.usecaseProvider.get();
        return new QuestionsViewModel(application, questionRepository);
    }
}
