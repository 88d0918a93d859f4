package app.obrabex.authentication.vm;

import android.app.Application;

/**
 * Needs only the application. Each get() returns a new TextViewModel with empty text.
 */
public final class TextViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;

    public TextViewModelFactory(p.a.a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override // p.a.a
    public Object get() {
        Application application = this.applicationProvider.get();
        return new TextViewModel(application);
    }
}
