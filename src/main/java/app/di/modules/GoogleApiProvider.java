/*
 * Supplies a GoogleApi by passing the module and a Retrofit instance to Strings.createApi and
 * casting what comes back.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.GoogleApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoogleApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public GoogleApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is fetched per call, and a result of another type causes ClassCastException at the
    // cast.
    return (GoogleApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", GoogleApi.class,
        "retrofit.create(GoogleApi::class.java)");
  }
}
