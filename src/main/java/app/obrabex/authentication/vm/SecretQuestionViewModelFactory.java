package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SecretQuestionApi2;

/**
 * get() builds a fresh SecretQuestionViewModel each call from the application and
 * SecretQuestionApi2 supplied by the providers at that moment.
 */
public final class SecretQuestionViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;
    public final p.a.a<SecretQuestionApi2> usecaseProvider;

    public SecretQuestionViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<SecretQuestionApi2> usecaseProvider) {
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
