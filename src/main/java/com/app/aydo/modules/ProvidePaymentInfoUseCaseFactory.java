/*
 * Serves as a dependency-injection provider that builds the payment information use case from
 * three injected providers. get() fetches each dependency from its provider and checks the module
 * and every dependency for null. Only then does it construct a new use case. A missing binding
 * therefore fails here with an exception naming the parameter, before any use case exists.
 */
package com.app.aydo.modules;

import app.di.repository.RepositoryModule;
import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.PaymentInformationUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * Creates a new {@link PaymentInformationUsecaseImp} on each get().
 */
public final class ProvidePaymentInfoUseCaseFactory implements javax.inject.Provider {
  /**
   * Only null-checked in get().
   */
  public final RepositoryModule module;

  /**
   * Providers are held rather than instances, so each get() asks them again; whether that yields
   * new objects depends on how each provider is scoped.
   */
  public final javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider;

  public final javax.inject.Provider<PaymentMethodApi2> paymentMethodRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public ProvidePaymentInfoUseCaseFactory(RepositoryModule module,
      javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider,
      javax.inject.Provider<PaymentMethodApi2> paymentMethodRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.withdrawalMethodRepositoryProvider = withdrawalMethodRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // All three are fetched before any check, so each provider's get() runs even when the module
    // is null.
    WithdrawalMethodApi withdrawalMethodRepository = withdrawalMethodRepositoryProvider.get();
    PaymentMethodApi2 paymentMethodRepository = paymentMethodRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(withdrawalMethodRepository, "withdrawalMethodRepository");
    Intrinsics.checkNotNullParameter(paymentMethodRepository, "paymentMethodRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // The raw Provider type makes get() return Object, so callers cast the result to the use case
    // type.
    return new PaymentInformationUsecaseImp(withdrawalMethodRepository, paymentMethodRepository,
        parseErrors);
  }
}
