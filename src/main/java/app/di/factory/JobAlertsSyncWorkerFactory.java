package app.di.factory;

import app.obrabex.api.JobAlertApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.JobAlertUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Takes the same inputs as JobAlertsWorkerFactory, but each get() builds a new JobAlertUsecaseImp.
 * Nothing is cached here.
 */
public final class JobAlertsSyncWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<JobAlertApi2> jobAlertsRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    JobAlertApi2 jobAlertsRepository = this.jobAlertsRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(jobAlertsRepository, "jobAlertsRepository");
    j.e(parseErrors, "parseErrors");
    return new JobAlertUsecaseImp(jobAlertsRepository, parseErrors);
  }

  public JobAlertsSyncWorkerFactory(RepositoryModule module, p.a.a<JobAlertApi2> jobAlertsRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobAlertsRepositoryProvider = jobAlertsRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
