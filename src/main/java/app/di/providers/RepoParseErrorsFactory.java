/*
 * The use case's two dependencies, a ProfileApi and a ParseErrors, are pulled from stored
 * providers when get() runs, not when the factory is built. The result is returned as Object
 * through the raw Provider type.
 */
package app.di.providers;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.IDBadgesUsecaseImp;

/**
 * Named after its inputs. It yields a new IDBadgesUsecaseImp on every get().
 */
public final class RepoParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> repoProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public RepoParseErrorsFactory(RepositoryModule module, javax.inject.Provider<ProfileApi> repoProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // The ProfileApi provider is called before the ParseErrors provider because Java evaluates
    // arguments left to right.
    return new IDBadgesUsecaseImp(repoProvider.get(), parseErrorsProvider.get());
  }
}
