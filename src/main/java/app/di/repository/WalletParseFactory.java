package app.di.repository;

import core.app.data.api.WalletApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.TransactionHistoryUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .TransactionHistoryUsecaseImp}
 */
public final class WalletParseFactory implements p.a.a {
  /**
   * Only null-checked in get().
   */
  public final RepositoryModule module;

  public final p.a.a<WalletApi2> walletRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public WalletParseFactory(RepositoryModule module,
      p.a.a<WalletApi2> walletRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new TransactionHistoryUsecaseImp per call from the wallet API and the error parser.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    WalletApi2 walletRepository = walletRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // A null module throws only after both providers have been called.
    Objects.requireNonNull(module);
    j.e(walletRepository, "walletRepository");
    j.e(parseErrors, "parseErrors");
    return new TransactionHistoryUsecaseImp(walletRepository, parseErrors);
  }
}
