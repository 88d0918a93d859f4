/*
 * Supplies an AuthApi by passing the module and a Retrofit instance to Strings.createApi, then
 * casting the result.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.AuthApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AuthApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The Retrofit provider is queried on every call, and a result that is not an AuthApi makes
    // the cast throw ClassCastException.
    return (AuthApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", AuthApi.class,
        "retrofit.create(AuthApi::class.java)");
  }
}
