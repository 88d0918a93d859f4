/*
 * Provider that creates a fresh LanguageListViewModel on every get() from the application and
 * LanguageRepository its two providers return at that moment. Nothing is cached between calls, so
 * each call yields a separate instance.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.LanguageRepository;

public final class LanguageListViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<LanguageRepository> usecaseProvider;

  public LanguageListViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LanguageRepository> usecaseProvider) {
    this.applicationProvider = applicationProvider;
    this.usecaseProvider = usecaseProvider;
  }

  @Override // p.a.a
  public Object get() {
    Application application = this.applicationProvider.get();
    LanguageRepository languageRepository = this.usecaseProvider.get();
    return new LanguageListViewModel(application, languageRepository);
  }
}
