/*
 * Supplies a CategoryApi by handing the module and a Retrofit instance to Strings.createApi and
 * casting what it returns.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.CategoryApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoryApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CategoryApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is requested on each call, and if the returned object is not a CategoryApi the cast
    // throws ClassCastException.
    return (CategoryApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", CategoryApi.class,
        "retrofit.create(CategoryApi::class.java)");
  }
}
