/*
 * Wraps a WithdrawalApi from its provider in a new WithdrawalMethodRemote on each get call.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.WithdrawalMethodRemote;
import app.obrabex.repositories.remote.api.WithdrawalApi;

import javax.inject.Provider;

public final class WithdrawalUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<WithdrawalApi> withdrawalApiProvider;

  public WithdrawalUseCaseProvider(ComponentModule module,
      Provider<WithdrawalApi> withdrawalApiProvider) {
    this.module = module;
    this.withdrawalApiProvider = withdrawalApiProvider;
  }

  @Override
  public Object get() {
    // The API provider is consulted every time, so this class shares no repository between calls.
    WithdrawalApi withdrawalApi = withdrawalApiProvider.get();
    return new WithdrawalMethodRemote(withdrawalApi);
  }
}
