package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdateJobUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new AddUpdateJobUsecaseImp from five dependencies. Nothing is cached here,
 * so sharing depends entirely on the providers.
 */
public final class SyncWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<JobApi2> jobRepositoryProvider;
  public final p.a.a<ProfileApi> userRepositoryProvider;
  public final p.a.a<NotificationApi> commonRepositoryProvider;
  public final p.a.a<WorkManager> workManagerProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // All five providers run in field order before the module check. A null module fails only
    // after every one has been queried.
    JobApi2 jobRepository = this.jobRepositoryProvider.get();
    ProfileApi userRepository = this.userRepositoryProvider.get();
    NotificationApi commonRepository = this.commonRepositoryProvider.get();
    WorkManager workManager = this.workManagerProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(jobRepository, "jobRepository");
    j.e(userRepository, "userRepository");
    j.e(commonRepository, "commonRepository");
    j.e(workManager, "workManager");
    j.e(parseErrors, "parseErrors");
    return new AddUpdateJobUsecaseImp(jobRepository, userRepository, commonRepository, workManager, parseErrors);
  }

  /**
   * The constructor takes the providers in the same order that get() passes their values to the
   * use case.
   */
  public SyncWorkerFactory(RepositoryModule module, p.a.a<JobApi2> jobRepositoryProvider,
      p.a.a<ProfileApi> userRepositoryProvider, p.a.a<NotificationApi> commonRepositoryProvider,
      p.a.a<WorkManager> workManagerProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
