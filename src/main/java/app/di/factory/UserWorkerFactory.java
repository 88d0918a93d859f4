package app.di.factory;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.DashboardUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new DashboardUsecaseImp over ProfileApi and ParseErrors. Nothing is cached
 * here.
 */
public final class UserWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<ProfileApi> userRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    ProfileApi userRepository = this.userRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(userRepository, "userRepository");
    j.e(parseErrors, "parseErrors");
    return new DashboardUsecaseImp(userRepository, parseErrors);
  }

  public UserWorkerFactory(RepositoryModule module, p.a.a<ProfileApi> userRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
