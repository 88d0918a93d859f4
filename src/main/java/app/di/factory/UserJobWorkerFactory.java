/*
 * Produces a new FavoritesUsecaseImp per get() call from a JobApi2, a ProfileApi and a ParseErrors
 * taken from three providers. get() resolves them in field order and null-checks the module and
 * each value before building the result.
 */
package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.FavoritesUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserJobWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<JobApi2> jobsRepositoryProvider;
  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    JobApi2 jobsRepository = this.jobsRepositoryProvider.get();
    ProfileApi userRepository = this.userRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(jobsRepository, "jobsRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // The constructor receives the profile API first and the job API second, the reverse of the
    // field and resolution order above. Keep this order in mind when either side changes.
    return new FavoritesUsecaseImp(userRepository, jobsRepository, parseErrors);
  }

  public UserJobWorkerFactory(RepositoryModule module, javax.inject.Provider<JobApi2> jobsRepositoryProvider,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobsRepositoryProvider = jobsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
