package app.di.factory;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddDisputeResponseViewModel;

import java.util.Objects;

import androidx.work.WorkManager;

import q.r.c.j;

/**
 * Each get() builds a new AddDisputeResponseViewModel from the dispute API, WorkManager and
 * ParseErrors. Nothing is cached here.
 */
public final class DisputesWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<DisputeApi> disputesRepositoryProvider;
  public final p.a.a<WorkManager> workManagerProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // The providers are queried before the module check, so a null module fails only after all
    // three have run.
    DisputeApi disputesRepository = this.disputesRepositoryProvider.get();
    WorkManager workManager = this.workManagerProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(disputesRepository, "disputesRepository");
    j.e(workManager, "workManager");
    j.e(parseErrors, "parseErrors");
    return new AddDisputeResponseViewModel(disputesRepository, workManager, parseErrors);
  }

  public DisputesWorkerFactory(RepositoryModule module, p.a.a<DisputeApi> disputesRepositoryProvider,
      p.a.a<WorkManager> workManagerProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.disputesRepositoryProvider = disputesRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
