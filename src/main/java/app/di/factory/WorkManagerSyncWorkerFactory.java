package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.QuestionUpdateViewModel;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new QuestionUpdateViewModel from only WorkManager and ParseErrors. Nothing
 * is cached here.
 */
public final class WorkManagerSyncWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<WorkManager> workManagerProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    WorkManager workManager = this.workManagerProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(workManager, "workManager");
    j.e(parseErrors, "parseErrors");
    return new QuestionUpdateViewModel(workManager, parseErrors);
  }

  public WorkManagerSyncWorkerFactory(RepositoryModule module, p.a.a<WorkManager> workManagerProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
