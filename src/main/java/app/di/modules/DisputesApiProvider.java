/*
 * Supplies a DisputesApi by handing the module and a Retrofit instance to Strings.createApi and
 * casting the result.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.DisputesApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DisputesApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DisputesApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Each call requests Retrofit again, and a result that is not a DisputesApi makes the cast
    // throw ClassCastException.
    return (DisputesApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", DisputesApi.class,
        "retrofit.create(DisputesApi::class.java)");
  }
}
