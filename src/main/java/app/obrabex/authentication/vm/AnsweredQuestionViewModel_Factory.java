/*
 * Builds a new AnsweredQuestionViewModel on each get() call. It pulls an Application and an
 * EmailVerificationRepository from the two injected providers, in the order the constructor takes
 * them.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.EmailVerificationRepository;

import javax.inject.Provider;

public final class AnsweredQuestionViewModel_Factory implements Provider {

    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<EmailVerificationRepository> usecaseProvider;

    @Override
    public Object get() {
        // Nothing is cached, so every call returns a separate view model with its own field state.
        return new AnsweredQuestionViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public AnsweredQuestionViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<EmailVerificationRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

}
