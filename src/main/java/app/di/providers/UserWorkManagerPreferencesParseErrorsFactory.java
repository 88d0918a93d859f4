/*
 * Builds an UpdateProfileUsecaseImp on every get() from four providers: a ProfileApi, an androidx
 * WorkManager, SessionPrefs and ParseErrors. Every lookup waits until get(), which queries the
 * providers left to right in argument order. The constructor only stores references and does no
 * null checks.
 */
package app.di.providers;

import androidx.work.WorkManager;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.UpdateProfileUsecaseImp;

public final class UserWorkManagerPreferencesParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  /**
   * Provides the ProfileApi that the use case receives as its first argument.
   */
  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public UserWorkManagerPreferencesParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Any exception from a provider propagates out of get(), and no use case is built.
    return new UpdateProfileUsecaseImp(userRepositoryProvider.get(), workManagerProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
