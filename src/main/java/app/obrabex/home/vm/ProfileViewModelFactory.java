package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.CategoryRepository;

public final class ProfileViewModelFactory implements p.a.a {
    public final p.a.a<Application> applicationProvider;

    public final p.a.a<CategoryRepository> usecaseProvider;

    public ProfileViewModelFactory(p.a.a<Application>
                                           applicationProvider, p.a.a<CategoryRepository> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

    /**
     * Each call builds a new ServiceSelectionViewModel, asking the application and
     * CategoryRepository providers at call time.
     */
    @Override
    public Object get() {
        return new ServiceSelectionViewModel(applicationProvider.get(), usecaseProvider.get());
    }
}
