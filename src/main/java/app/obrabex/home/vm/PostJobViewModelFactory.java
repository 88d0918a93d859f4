/*
 * Provider that builds a new PostJobViewModel on each get() from the Application and
 * CategoryRepository its providers return at that moment.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.CategoryRepository;

public final class PostJobViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<CategoryRepository> usecase;

    public PostJobViewModelFactory(javax.inject.Provider<Application> provider, javax.inject.Provider<CategoryRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        return new PostJobViewModel(application.get(), usecase.get());
    }
}
