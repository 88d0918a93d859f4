/*
 * Provider that builds a new SecretQuestionViewModel on each get() from what its application and
 * SecretQuestionApi2 providers return at that call. Nothing is cached, so every call yields six
 * fresh validators and unset question ids.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SecretQuestionApi2;

public final class SecretQuestionViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SecretQuestionApi2> usecaseProvider;

    public SecretQuestionViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SecretQuestionApi2> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        SecretQuestionApi2 secretQuestionApi2 = this.usecaseProvider.get();
        return new SecretQuestionViewModel(application, secretQuestionApi2);
    }
}
