/*
 * Produces an EmiratesIdViewModel on each get(), pulling a ProfileApi, a WorkManager and a
 * ParseErrors from stored providers in that order. The WorkManager comes from its provider at call
 * time; this class does no lookup of its own.
 */
package app.di.providers;

import androidx.work.WorkManager;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.EmiratesIdViewModel;

public final class RepoWorkManagerParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> repoProvider;

  /**
   * Supplies the androidx WorkManager that the view model receives as its second argument.
   */
  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public RepoWorkManagerParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> repoProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    return new EmiratesIdViewModel(repoProvider.get(), workManagerProvider.get(), parseErrorsProvider.get());
  }
}
