/*
 * Provider that creates a new TextViewModel from the application on every get(), so each call
 * gives its own empty text field.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

public final class TextViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;

    public TextViewModelFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        return new TextViewModel(application);
    }
}
