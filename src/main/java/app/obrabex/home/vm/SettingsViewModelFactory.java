package app.obrabex.home.vm;

import android.app.Application;

public final class SettingsViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;

    public final p.a.a<app.obrabex.repository.ActionRunner> usecaseProvider;

    public SettingsViewModelFactory(p.a.a<Application>
                                            applicationProvider, p.a.a<app.obrabex.repository.ActionRunner> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    /**
     * Each call builds a new SettingsViewModel, using the ActionRunner from usecaseProvider as its
     * settings usecase.
     */
    @Override
    public Object get() {
        return new SettingsViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
