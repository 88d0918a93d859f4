/*
 * Supplies a PortfolioListUsecaseImp built from a PortfolioApi2 and a ParseErrors, each resolved
 * from its provider when get() is called. The RepositoryModule is held only for the non-null
 * requirement in get().
 */
package app.di.repository;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PortfolioListUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.PortfolioListUsecaseImp}
 */
public final class PortfolioAltParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<PortfolioApi2> portfolioRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Fields are assigned as passed, with no validation.
   */
  public PortfolioAltParseFactory(RepositoryModule module,
      javax.inject.Provider<PortfolioApi2> portfolioRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Both providers run before the checks. A null from either throws with its parameter name;
   * otherwise a new use case is returned as Object.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    PortfolioApi2 portfolioRepository = portfolioRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(portfolioRepository, "portfolioRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new PortfolioListUsecaseImp(portfolioRepository, parseErrors);
  }
}
