package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.TermsUsecaseImp;

/**
 * Named for what it yields. It builds a new TermsUsecaseImp on every get(), from the auth API,
 * session prefs and error parser.
 */
public final class TermsUsecaseFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<AuthApi2> authRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public TermsUsecaseFactory(RepositoryModule module,
      p.a.a<AuthApi2> authRepositoryProvider, p.a.a<SessionPrefs> preferencesHelperProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right. If one throws, the later ones are not called.
    return new TermsUsecaseImp(authRepositoryProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
