package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.LanguageRepository;

/**
 * Every get() constructs a separate LanguageListViewModel from the application and
 * LanguageRepository its providers return at call time.
 */
public final class LanguageListViewModelFactory implements p.a.a {
  public final p.a.a<Application> applicationProvider;
  public final p.a.a<LanguageRepository> usecaseProvider;

  public LanguageListViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<LanguageRepository> usecaseProvider) {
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
