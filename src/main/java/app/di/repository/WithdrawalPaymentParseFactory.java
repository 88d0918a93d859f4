/*
 * Creates a PaymentMethodsViewModel from a WithdrawalMethodApi, a PaymentMethodApi2 and a
 * ParseErrors, each supplied by a provider. The constructor records the providers and the
 * RepositoryModule. get() resolves all three, requires the module and every value to be non-null,
 * and passes the values to the view model in resolution order.
 */
package app.di.repository;

import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PaymentMethodsViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link PaymentMethodsViewModel}.
 */
public final class WithdrawalPaymentParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider;

  public final javax.inject.Provider<PaymentMethodApi2> paymentMethodRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * No argument is validated here, so a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public WithdrawalPaymentParseFactory(RepositoryModule module,
      javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider,
      javax.inject.Provider<PaymentMethodApi2> paymentMethodRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.withdrawalMethodRepositoryProvider = withdrawalMethodRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Providers are resolved before any check. A null PaymentMethodApi2 therefore throws, naming
   * paymentMethodRepository, only after the error parser provider has also been called.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    WithdrawalMethodApi withdrawalMethodRepository = withdrawalMethodRepositoryProvider.get();
    PaymentMethodApi2 paymentMethodRepository = paymentMethodRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(withdrawalMethodRepository, "withdrawalMethodRepository");
    Intrinsics.checkNotNullParameter(paymentMethodRepository, "paymentMethodRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new PaymentMethodsViewModel(withdrawalMethodRepository, paymentMethodRepository,
        parseErrors);
  }
}
