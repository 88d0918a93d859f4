/*
 * Wraps a WalletApi from its provider in a new WalletRemote each time get is called.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.WalletRemote;
import app.obrabex.repositories.remote.api.WalletApi;

import javax.inject.Provider;

public final class WalletUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<WalletApi> walletApiProvider;

  public WalletUseCaseProvider(ComponentModule module, Provider<WalletApi> walletApiProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public Object get() {
    // The API is requested on each call, and this class holds no WalletRemote it has built.
    WalletApi walletApi = walletApiProvider.get();
    return new WalletRemote(walletApi);
  }
}
