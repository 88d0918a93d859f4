package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.CategoryRepository;

public final class PostJobViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<CategoryRepository> usecase;

    public PostJobViewModelFactory(p.a.a<Application> provider, p.a.a<CategoryRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // Each get() builds a new PostJobViewModel from the providers' current values.
        return new PostJobViewModel(application.get(), usecase.get());
    }
}
