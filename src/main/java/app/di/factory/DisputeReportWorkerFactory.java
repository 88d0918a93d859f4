/*
 * Supplies a new DisputeDetailUsecaseImp on each get() call, wired to a DisputeApi and a
 * ParseErrors taken from the injected providers. get() fetches both dependencies and verifies that
 * the module and both values are non-null. It then passes the two values to the constructor in
 * that order.
 */
package app.di.factory;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.DisputeDetailUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DisputeReportWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<DisputeApi> disputesRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    DisputeApi disputesRepository = this.disputesRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    // A null module fails here with a NullPointerException, even though both providers have
    // already been invoked.
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(disputesRepository, "disputesRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new DisputeDetailUsecaseImp(disputesRepository, parseErrors);
  }

  public DisputeReportWorkerFactory(RepositoryModule module, javax.inject.Provider<DisputeApi> disputesRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.disputesRepositoryProvider = disputesRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
