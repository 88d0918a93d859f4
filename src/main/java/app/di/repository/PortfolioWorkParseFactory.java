package app.di.repository;

import androidx.work.WorkManager;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PortfolioUploader;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.PortfolioUploader}
 */
public final class PortfolioWorkParseFactory implements p.a.a {
  /**
   * Null-checked in get() but never passed to PortfolioUploader.
   */
  public final RepositoryModule module;

  public final p.a.a<PortfolioApi2> portfolioRepositoryProvider;

  public final p.a.a<WorkManager> workManagerProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public PortfolioWorkParseFactory(RepositoryModule module,
      p.a.a<PortfolioApi2> portfolioRepositoryProvider, p.a.a<WorkManager> workManagerProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Each call requests the portfolio API, the WorkManager and the error parser anew and builds a
   * fresh PortfolioUploader.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    PortfolioApi2 portfolioRepository = portfolioRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // The module is checked last, after all three provider calls.
    Objects.requireNonNull(module);
    j.e(portfolioRepository, "portfolioRepository");
    j.e(workManager, "workManager");
    j.e(parseErrors, "parseErrors");
    return new PortfolioUploader(portfolioRepository, workManager, parseErrors);
  }
}
