package app.obrabex.home.vm;

import android.app.Application;

public final class DashboardViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;

    /**
     * This fully qualified type, app.core.repository.DashboardViewModel, is a different class from
     * the view model this factory builds.
     */
    public final p.a.a<app.core.repository.DashboardViewModel> usecaseProvider;

    public DashboardViewModelFactory(p.a.a<Application>
                                             applicationProvider, p.a.a<app.core.repository.DashboardViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public Object get() {
        return new DashboardViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
