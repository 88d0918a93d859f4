/*
 * Supplies a CommonApi by passing the module and a Retrofit instance to Strings.createApi and
 * casting the result.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.CommonApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CommonApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is requested on each call, and a returned object of another type makes the cast
    // throw ClassCastException.
    return (CommonApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", CommonApi.class,
        "retrofit.create(CommonApi::class.java)");
  }
}
