package app.di.factory;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.DisputeDetailUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new DisputeDetailUsecaseImp over DisputeApi and ParseErrors. Nothing is
 * cached here.
 */
public final class DisputeReportWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<DisputeApi> disputesRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    DisputeApi disputesRepository = this.disputesRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(disputesRepository, "disputesRepository");
    j.e(parseErrors, "parseErrors");
    return new DisputeDetailUsecaseImp(disputesRepository, parseErrors);
  }

  public DisputeReportWorkerFactory(RepositoryModule module, p.a.a<DisputeApi> disputesRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.disputesRepositoryProvider = disputesRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
