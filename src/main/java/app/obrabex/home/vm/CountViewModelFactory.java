package app.obrabex.home.vm;

import android.app.Application;

public final class CountViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;

    public CountViewModelFactory(p.a.a<Application>
                                         applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call returns a new CountViewModel built from the application provider's current value.
     */
    @Override
    public Object get() {
        return new CountViewModel(applicationProvider.get());
    }
}
