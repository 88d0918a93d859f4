/*
 * Builds an AllJobsListUsecaseImp each time get() is invoked, using the JobApi2 and ParseErrors
 * returned by the two stored providers. get() resolves both, insists on a non-null module and
 * non-null values, and only then constructs the result. The constructor does nothing beyond
 * storing its three arguments.
 */
package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AllJobsListUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class JobWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<JobApi2> jobRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    JobApi2 jobRepository = this.jobRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    // Resolution comes before validation, so both providers run even when the module is null.
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new AllJobsListUsecaseImp(jobRepository, parseErrors);
  }

  public JobWorkerFactory(RepositoryModule module, javax.inject.Provider<JobApi2> jobRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
