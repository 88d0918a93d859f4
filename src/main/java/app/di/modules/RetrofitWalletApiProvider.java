/*
 * Supplies a WalletApi by passing the module and a Retrofit instance to Strings.createApi and
 * casting the result.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.WalletApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitWalletApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RetrofitWalletApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is obtained on each call, and a returned object other than a WalletApi makes the
    // cast throw ClassCastException.
    return (WalletApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", WalletApi.class,
        "retrofit.create(WalletApi::class.java)");
  }
}
