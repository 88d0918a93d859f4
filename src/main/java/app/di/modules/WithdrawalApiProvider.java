/*
 * Supplies a WithdrawalApi by passing the module and a Retrofit instance to Strings.createApi and
 * casting the result.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.WithdrawalApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WithdrawalApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public WithdrawalApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is fetched on each call, and a result that is not a WithdrawalApi throws
    // ClassCastException at the cast.
    return (WithdrawalApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", WithdrawalApi.class,
        "retrofit.create(WithdrawalApi::class.java)");
  }
}
