package app.di.repository;

import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PaymentMethodsViewModel;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link PaymentMethodsViewModel}.
 */
public final class WithdrawalPaymentParseFactory implements p.a.a {
  /**
   * Null-checked in get() only; PaymentMethodsViewModel does not receive it.
   */
  public final RepositoryModule module;

  public final p.a.a<WithdrawalMethodApi> withdrawalMethodRepositoryProvider;

  public final p.a.a<PaymentMethodApi2> paymentMethodRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public WithdrawalPaymentParseFactory(RepositoryModule module,
      p.a.a<WithdrawalMethodApi> withdrawalMethodRepositoryProvider,
      p.a.a<PaymentMethodApi2> paymentMethodRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.withdrawalMethodRepositoryProvider = withdrawalMethodRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new PaymentMethodsViewModel per call. Argument order is the withdrawal API, then the
   * payment API, then the error parser.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    WithdrawalMethodApi withdrawalMethodRepository = withdrawalMethodRepositoryProvider.get();
    PaymentMethodApi2 paymentMethodRepository = paymentMethodRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // Runs after all three provider calls, so those calls happen even when module is null.
    Objects.requireNonNull(module);
    j.e(withdrawalMethodRepository, "withdrawalMethodRepository");
    j.e(paymentMethodRepository, "paymentMethodRepository");
    j.e(parseErrors, "parseErrors");
    return new PaymentMethodsViewModel(withdrawalMethodRepository, paymentMethodRepository,
        parseErrors);
  }
}
