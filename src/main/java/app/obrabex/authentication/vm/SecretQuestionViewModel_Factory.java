/*
 * Creates a new SecretQuestionViewModel2 on each get() call. It needs only the Application
 * provider because that view model takes no repository.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Provider;

public final class SecretQuestionViewModel_Factory implements Provider {

    @NonNull
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return new SecretQuestionViewModel2(this.applicationProvider.get());
    }

    public SecretQuestionViewModel_Factory(@NonNull Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
