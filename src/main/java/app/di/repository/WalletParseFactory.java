/*
 * Provides a TransactionHistoryUsecaseImp built from a WalletApi2 and a ParseErrors, each resolved
 * from its provider when get() runs. The RepositoryModule and both values are checked non-null
 * first.
 */
package app.di.repository;

import app.obrabex.api.WalletApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.TransactionHistoryUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .TransactionHistoryUsecaseImp}
 */
public final class WalletParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<WalletApi2> walletRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Stores the arguments as given.
   */
  public WalletParseFactory(RepositoryModule module,
      javax.inject.Provider<WalletApi2> walletRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Both provider calls precede the checks. A null WalletApi2 throws with the name
   * walletRepository and stops construction; otherwise a new use case is returned typed as Object.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    WalletApi2 walletRepository = walletRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new TransactionHistoryUsecaseImp(walletRepository, parseErrors);
  }
}
