/*
 * Creates a SignupUsecaseImp on each get() call from four stored providers. Each use case gets
 * whatever AuthApi2, SessionPrefs, CountryViewModel and ParseErrors those providers hand back at
 * that moment. The constructor does no validation or lookups; every provider call waits until
 * get().
 */
package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.CountryViewModel;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SignupUsecaseImp;

public final class AuthPreferencesUsecaseParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  /**
   * Source of the CountryViewModel that get() passes third, between the session preferences and
   * the error parser.
   */
  public final javax.inject.Provider<CountryViewModel> usecaseProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public AuthPreferencesUsecaseParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<CountryViewModel> usecaseProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.usecaseProvider = usecaseProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // If any provider throws, the exception leaves get() and no use case is built.
    return new SignupUsecaseImp(authRepositoryProvider.get(), preferencesHelperProvider.get(), usecaseProvider.get(), parseErrorsProvider.get());
  }
}
