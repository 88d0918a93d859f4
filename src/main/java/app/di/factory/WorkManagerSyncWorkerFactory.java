/*
 * Builds a QuestionUpdateViewModel each time get() runs, from a WorkManager and a ParseErrors
 * obtained through the stored providers, with no API type involved. get() resolves both and checks
 * the module and both values for null. It then constructs the view model with the work manager
 * first.
 */
package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.QuestionUpdateViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerSyncWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<WorkManager> workManagerProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    WorkManager workManager = this.workManagerProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    // A null WorkManager is rejected here under the name workManager, before the view model
    // exists.
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new QuestionUpdateViewModel(workManager, parseErrors);
  }

  public WorkManagerSyncWorkerFactory(RepositoryModule module, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
