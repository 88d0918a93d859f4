/*
 * Assembles an AuthVerificationUsecaseImp from four providers each time get() is called. get()
 * first pulls every dependency into a local in field order. It then passes them to the constructor
 * in the constructor's own order, which puts the ProfileApi before the AuthApi2.
 */
package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.AuthVerificationUsecaseImp;

public final class AuthRepoPreferencesFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<ProfileApi> repoProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public AuthRepoPreferencesFactory(RepositoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<ProfileApi> repoProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.repoProvider = repoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in a fixed sequence: auth API, profile API, preferences, error parser.
    // This sequence does not follow the constructor's argument order, so any side effects of those
    // providers happen in this order.
    AuthApi2 authRepository = authRepositoryProvider.get();
    ProfileApi repo = repoProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // The constructor takes ProfileApi first and AuthApi2 second, the reverse of how the locals
    // were fetched.
    return new AuthVerificationUsecaseImp(repo, authRepository, preferencesHelper, parseErrors);
  }
}
