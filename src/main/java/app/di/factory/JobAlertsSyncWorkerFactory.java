/*
 * Hands out a JobAlertsUsecaseImp built from a JobAlertApi2 and a ParseErrors, both fetched from
 * providers at the time get() runs. After resolving the two providers, get() requires the stored
 * module and both values to be non-null before calling the constructor.
 */
package app.di.factory;

import app.obrabex.api.JobAlertApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.JobAlertsUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the same inputs as JobAlertsWorkerFactory, but each get() builds a new JobAlertsUsecaseImp.
 * Nothing is cached here.
 */
public final class JobAlertsSyncWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<JobAlertApi2> jobAlertsRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // The alert API and error parser are requested again on every get(), so the instance a use
    // case receives depends on how those providers themselves are scoped.
    JobAlertApi2 jobAlertsRepository = this.jobAlertsRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(jobAlertsRepository, "jobAlertsRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new JobAlertsUsecaseImp(jobAlertsRepository, parseErrors);
  }

  public JobAlertsSyncWorkerFactory(RepositoryModule module, javax.inject.Provider<JobAlertApi2> jobAlertsRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobAlertsRepositoryProvider = jobAlertsRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
