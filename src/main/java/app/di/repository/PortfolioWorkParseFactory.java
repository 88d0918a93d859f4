/*
 * Builds an AddUpdatePortfolioUsecaseImp that receives a PortfolioApi2, a WorkManager and a
 * ParseErrors, each drawn from its own provider. The constructor records the providers and the
 * RepositoryModule without checking them. get() resolves the three providers, runs the null
 * checks, and only then constructs the use case, returning it as Object through the raw Provider
 * type.
 */
package app.di.repository;

import androidx.work.WorkManager;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdatePortfolioUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.AddUpdatePortfolioUsecaseImp}
 */
public final class PortfolioWorkParseFactory implements javax.inject.Provider {
  /**
   * Null-checked in get() but never passed to AddUpdatePortfolioUsecaseImp.
   */
  public final RepositoryModule module;

  public final javax.inject.Provider<PortfolioApi2> portfolioRepositoryProvider;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * A null provider passed here is not rejected; it fails with a NullPointerException the first
   * time get() dereferences it.
   */
  public PortfolioWorkParseFactory(RepositoryModule module,
      javax.inject.Provider<PortfolioApi2> portfolioRepositoryProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Each call requests the portfolio API, the WorkManager and the error parser anew and builds a
   * fresh AddUpdatePortfolioUsecaseImp.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    PortfolioApi2 portfolioRepository = portfolioRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // The checks follow the fetches, so a null WorkManager is reported only after all three
    // providers have been called, with a message naming workManager.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(portfolioRepository, "portfolioRepository");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new AddUpdatePortfolioUsecaseImp(portfolioRepository, workManager, parseErrors);
  }
}
