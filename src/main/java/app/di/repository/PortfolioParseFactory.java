/*
 * Creates a PortfolioItemUsecaseImp from a PortfolioApi2 and a ParseErrors. get() resolves both
 * providers, requires the RepositoryModule and the two values to be non-null, and passes the
 * values to the use case in that order.
 */
package app.di.repository;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PortfolioItemUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.PortfolioItemUsecaseImp}
 */
public final class PortfolioParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<PortfolioApi2> portfolioRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public PortfolioParseFactory(RepositoryModule module,
      javax.inject.Provider<PortfolioApi2> portfolioRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * A null portfolioRepository throws before the parseErrors check runs, but only after both
   * providers have been called. Each successful call yields a separate use case object.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    PortfolioApi2 portfolioRepository = portfolioRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(portfolioRepository, "portfolioRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new PortfolioItemUsecaseImp(portfolioRepository, parseErrors);
  }
}
