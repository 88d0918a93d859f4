package app.di.repository;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PortfolioListUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.PortfolioListUsecaseImp}
 */
public final class PortfolioAltParseFactory implements p.a.a {
  /**
   * Only used for the null check in get().
   */
  public final RepositoryModule module;

  public final p.a.a<PortfolioApi2> portfolioRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public PortfolioAltParseFactory(RepositoryModule module,
      p.a.a<PortfolioApi2> portfolioRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new PortfolioListUsecaseImp per call. PortfolioParseFactory takes the same inputs but
   * builds a different type.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    PortfolioApi2 portfolioRepository = portfolioRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // A null module throws after both provider calls.
    Objects.requireNonNull(module);
    j.e(portfolioRepository, "portfolioRepository");
    j.e(parseErrors, "parseErrors");
    return new PortfolioListUsecaseImp(portfolioRepository, parseErrors);
  }
}
