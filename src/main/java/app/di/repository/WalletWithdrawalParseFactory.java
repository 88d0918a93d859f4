/*
 * Builds a RequestWithdrawalUsecaseImp from a WalletApi2, a WithdrawalMethodListViewModel and a
 * ParseErrors, so one of its inputs is a view model rather than an API. get() resolves the three
 * providers, null-checks the RepositoryModule and each value, then constructs the use case.
 */
package app.di.repository;

import app.obrabex.api.WalletApi2;
import app.obrabex.repository.WithdrawalMethodListViewModel;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.RequestWithdrawalUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .RequestWithdrawalUsecaseImp}
 */
public final class WalletWithdrawalParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<WalletApi2> walletRepositoryProvider;

  public final javax.inject.Provider<WithdrawalMethodListViewModel> withdrawalMethodsUsecaseProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Nothing is checked here, so a null provider fails with a NullPointerException on the first
   * get().
   */
  public WalletWithdrawalParseFactory(RepositoryModule module,
      javax.inject.Provider<WalletApi2> walletRepositoryProvider,
      javax.inject.Provider<WithdrawalMethodListViewModel> withdrawalMethodsUsecaseProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.withdrawalMethodsUsecaseProvider = withdrawalMethodsUsecaseProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Whatever the withdrawal-method provider returns on this call is handed to the new use case.
   * Whether two use cases share one view model therefore depends on that provider.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    WalletApi2 walletRepository = walletRepositoryProvider.get();
    WithdrawalMethodListViewModel withdrawalMethodsUsecase =
        withdrawalMethodsUsecaseProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // The checks run in the order module, walletRepository, withdrawalMethodsUsecase, parseErrors,
    // and stop at the first null.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
    Intrinsics.checkNotNullParameter(withdrawalMethodsUsecase, "withdrawalMethodsUsecase");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new RequestWithdrawalUsecaseImp(walletRepository, withdrawalMethodsUsecase,
        parseErrors);
  }
}
