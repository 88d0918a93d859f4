/*
 * Serves as a dependency-injection provider that builds the withdrawal use case from the
 * withdrawal API and the error parser. get() pulls both from their providers, null-checks the
 * module and each dependency, and then constructs a fresh use case.
 */
package com.app.aydo.modules;

import app.di.repository.RepositoryModule;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.WithdrawalSetGetUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * Creates a new {@link WithdrawalSetGetUsecaseImp} on each get().
 */
public final class ProvidePaymentMethodsUseCaseFactory implements javax.inject.Provider {
  /**
   * Only null-checked in get().
   */
  public final RepositoryModule module;

  public final javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public ProvidePaymentMethodsUseCaseFactory(RepositoryModule module,
      javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.withdrawalMethodRepositoryProvider = withdrawalMethodRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Both providers are called first and the checks come after; a null from either fails at its
    // check, with the parameter's name, before construction.
    WithdrawalMethodApi withdrawalMethodRepository = withdrawalMethodRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(withdrawalMethodRepository, "withdrawalMethodRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // Returned as Object, because the class implements the raw Provider type.
    return new WithdrawalSetGetUsecaseImp(withdrawalMethodRepository, parseErrors);
  }
}
