/*
 * Assembles an AddUpdateJobUsecaseImp, which takes more inputs than any other use case built in
 * this package: a JobApi2, a ProfileApi, a NotificationApi, a WorkManager and a ParseErrors. Each
 * is pulled from its own provider on every get() call. The constructor only stores the module and
 * the five providers. get() resolves all five in field order, then verifies that the module and
 * each value are non-null, so a null from any provider aborts the call before construction.
 */
package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdateJobUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SyncWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<JobApi2> jobRepositoryProvider;
  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;
  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;
  public final javax.inject.Provider<WorkManager> workManagerProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    JobApi2 jobRepository = this.jobRepositoryProvider.get();
    ProfileApi userRepository = this.userRepositoryProvider.get();
    NotificationApi commonRepository = this.commonRepositoryProvider.get();
    WorkManager workManager = this.workManagerProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    // Because the checks follow resolution, a failing check still leaves all five providers
    // invoked. Reordering these lines would change which providers run when the module is null.
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // The argument order matches the field order: job API, profile API, notification API, work
    // manager, error parser.
    return new AddUpdateJobUsecaseImp(jobRepository, userRepository, commonRepository, workManager, parseErrors);
  }

  public SyncWorkerFactory(RepositoryModule module, javax.inject.Provider<JobApi2> jobRepositoryProvider,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<WorkManager> workManagerProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
