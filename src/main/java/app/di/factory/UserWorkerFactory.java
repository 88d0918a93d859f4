/*
 * Creates a DashboardUsecaseImp on each get() call from a ProfileApi and a ParseErrors supplied by
 * the two stored providers. get() resolves both and demands a non-null module and non-null values.
 * It then passes the profile API, then the error parser, to the constructor.
 */
package app.di.factory;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.DashboardUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    ProfileApi userRepository = this.userRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    // The providers are called before this check, so a null module is caught only after both have
    // run.
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new DashboardUsecaseImp(userRepository, parseErrors);
  }

  public UserWorkerFactory(RepositoryModule module, javax.inject.Provider<ProfileApi> userRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
