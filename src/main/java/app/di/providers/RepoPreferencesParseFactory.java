/*
 * Supplies a new ChangeEmailUsecaseImp per get(), combining a ProfileApi, SessionPrefs and
 * ParseErrors fetched from three providers kept in final fields. No dependency is resolved during
 * construction, so building the factory never calls any provider.
 */
package app.di.providers;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.ChangeEmailUsecaseImp;

public final class RepoPreferencesParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> repoProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public RepoPreferencesParseFactory(RepositoryModule module, javax.inject.Provider<ProfileApi> repoProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // The arguments follow the constructor's order: profile API, preferences, then error parser.
    return new ChangeEmailUsecaseImp(repoProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
