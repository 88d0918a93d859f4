package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ReviewUserUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.ReviewUserUsecaseImp}
 */
public final class JobParseFactory implements p.a.a {
  public final FactoryModule module;

  public final p.a.a<JobApi2> jobRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public JobParseFactory(FactoryModule module, p.a.a<JobApi2> jobRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Returns a fresh ReviewUserUsecaseImp each call, built from the job API and the error parser
   * only.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    JobApi2 jobRepository = jobRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // A null module throws here, only after both providers have been queried.
    Objects.requireNonNull(module);
    j.e(jobRepository, "jobRepository");
    j.e(parseErrors, "parseErrors");
    return new ReviewUserUsecaseImp(jobRepository, parseErrors);
  }
}
