/*
 * Supplies a newly constructed SignInUsecaseImp each time get() runs, wired from three stored
 * providers: AuthApi2, SessionPrefs and ParseErrors. The constructor only stores references, so a
 * null provider shows up as a NullPointerException on the first get(), not at construction.
 */
package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SignInUsecaseImp;

public final class AuthPreferencesParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public AuthPreferencesParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // The Provider is raw, so callers receive Object and must cast it to the sign-in use case
    // type.
    return new SignInUsecaseImp(authRepositoryProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
