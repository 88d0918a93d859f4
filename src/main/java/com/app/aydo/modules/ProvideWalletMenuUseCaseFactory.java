/*
 * Pulls one instance from each of four injected providers on every get(), checks the module and
 * each pulled value for null, and builds a fresh WithdrawalMethodsViewModel from them. Nothing is
 * cached: two get() calls give two models, each holding whatever the dependency providers hand out
 * at that moment.
 */
package com.app.aydo.modules;

import app.di.repository.RepositoryModule;
import app.obrabex.api.ProfileApi;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.WithdrawalMethodsViewModel;
import app.obrabex.storage.SessionPrefs;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * Creates a new withdrawal methods use case ({@link WithdrawalMethodsViewModel}) on each get().
 */
public final class ProvideWalletMenuUseCaseFactory implements javax.inject.Provider {
  /**
   * Only null-checked in get().
   */
  public final RepositoryModule module;

  /**
   * Source of the withdrawal method API, the model's first argument; it is asked once per get().
   */
  public final javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Stores the five arguments without checks, so a null module or dependency value only fails
   * later, in get().
   */
  public ProvideWalletMenuUseCaseFactory(RepositoryModule module,
      javax.inject.Provider<WithdrawalMethodApi> withdrawalMethodRepositoryProvider,
      javax.inject.Provider<ProfileApi> userRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.withdrawalMethodRepositoryProvider = withdrawalMethodRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // All four providers are called before any null check, so each of them has run even when get()
    // then fails on a null value.
    WithdrawalMethodApi withdrawalMethodRepository = withdrawalMethodRepositoryProvider.get();
    ProfileApi userRepository = userRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    // The quoted name goes into the exception message, so a failure tells which dependency
    // provider returned null.
    Intrinsics.checkNotNullParameter(withdrawalMethodRepository, "withdrawalMethodRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // The argument order follows the model's constructor: withdrawal API, profile API, session
    // prefs, error parser.
    return new WithdrawalMethodsViewModel(withdrawalMethodRepository, userRepository,
        preferencesHelper, parseErrors);
  }
}
