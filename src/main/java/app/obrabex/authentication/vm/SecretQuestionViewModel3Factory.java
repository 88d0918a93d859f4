/*
 * Provider that builds a new SecretQuestionViewModel3 on each get() from what its application and
 * SecurityQuestionRepository providers return at that call. Nothing is cached, so every call
 * yields a separate instance with fresh state.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SecurityQuestionRepository;

public final class SecretQuestionViewModel3Factory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SecurityQuestionRepository> usecaseProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        SecurityQuestionRepository securityQuestionRepository = this.usecaseProvider.get();
        return new SecretQuestionViewModel3(application, securityQuestionRepository);
    }


    public SecretQuestionViewModel3Factory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SecurityQuestionRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
