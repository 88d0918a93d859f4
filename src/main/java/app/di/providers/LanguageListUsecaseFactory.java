/*
 * Creates a LanguageListUsecaseImp on each get(), passing it an AuthApi2 and a ParseErrors taken
 * at that moment from the providers the constructor stored. Callers receive the result as Object
 * through the raw Provider interface.
 */
package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.LanguageListUsecaseImp;

public final class LanguageListUsecaseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public LanguageListUsecaseFactory(RepositoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    return new LanguageListUsecaseImp(authRepositoryProvider.get(), parseErrorsProvider.get());
  }
}
