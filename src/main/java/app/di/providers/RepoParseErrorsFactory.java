package app.di.providers;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.IdBadgesUsecaseImp;

/**
 * Named after its inputs. It yields a new IdBadgesUsecaseImp on every get().
 */
public final class RepoParseErrorsFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> repoProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public RepoParseErrorsFactory(RepositoryModule module, p.a.a<ProfileApi> repoProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Profile API first, error parser second.
    return new IdBadgesUsecaseImp(repoProvider.get(), parseErrorsProvider.get());
  }
}
