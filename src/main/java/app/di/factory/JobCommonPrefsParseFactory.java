package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.JobsListUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.JobsListUsecaseImp}
 */
public final class JobCommonPrefsParseFactory implements p.a.a {
  /**
   * Only checked for null in get(); JobsListUsecaseImp never receives it.
   */
  public final FactoryModule module;

  public final p.a.a<JobApi2> jobRepositoryProvider;

  public final p.a.a<NotificationApi> commonRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public JobCommonPrefsParseFactory(FactoryModule module,
      p.a.a<JobApi2> jobRepositoryProvider, p.a.a<NotificationApi> commonRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Each call queries all four providers and constructs a fresh JobsListUsecaseImp; no instance is
   * reused.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    JobApi2 jobRepository = jobRepositoryProvider.get();
    NotificationApi commonRepository = commonRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // Runs after the provider calls, so a null module does not stop them from being invoked.
    Objects.requireNonNull(module);
    j.e(jobRepository, "jobRepository");
    j.e(commonRepository, "commonRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(parseErrors, "parseErrors");
    // Order is job, common, preferences, errors, the same as the field order.
    return new JobsListUsecaseImp(jobRepository, commonRepository, preferencesHelper,
        parseErrors);
  }
}
