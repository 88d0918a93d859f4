/*
 * Yields a new AddDisputeResponseViewModel per get() call, built from the DisputeApi, WorkManager
 * and ParseErrors that the injected providers return at that moment. The constructor merely stores
 * the module and the providers. get() reads all three providers first, then demands a non-null
 * module and non-null values. Construction happens only after every check passes.
 */
package app.di.factory;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddDisputeResponseViewModel;

import java.util.Objects;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

public final class DisputesWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<DisputeApi> disputesRepositoryProvider;
  public final javax.inject.Provider<WorkManager> workManagerProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    DisputeApi disputesRepository = this.disputesRepositoryProvider.get();
    WorkManager workManager = this.workManagerProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    // The string given to each check is the name reported if that value is null, which shows which
    // provider returned nothing.
    Intrinsics.checkNotNullParameter(disputesRepository, "disputesRepository");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new AddDisputeResponseViewModel(disputesRepository, workManager, parseErrors);
  }

  public DisputesWorkerFactory(RepositoryModule module, javax.inject.Provider<DisputeApi> disputesRepositoryProvider,
      javax.inject.Provider<WorkManager> workManagerProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.disputesRepositoryProvider = disputesRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
