/*
 * Creates a ReviewUserUsecaseImp from a JobApi2 and a ParseErrors, both taken from their providers
 * when get() is called. Before building it, get() requires the FactoryModule and both values to be
 * non-null.
 */
package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ReviewUserUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.ReviewUserUsecaseImp}
 */
public final class JobParseFactory implements javax.inject.Provider {
  public final FactoryModule module;

  public final javax.inject.Provider<JobApi2> jobRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public JobParseFactory(FactoryModule module, javax.inject.Provider<JobApi2> jobRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * A null from either provider makes checkNotNullParameter throw with the parameter name,
   * jobRepository or parseErrors. Otherwise a new use case is returned as Object.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    JobApi2 jobRepository = jobRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new ReviewUserUsecaseImp(jobRepository, parseErrors);
  }
}
