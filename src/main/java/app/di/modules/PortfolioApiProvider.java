/*
 * Creates a PortfolioApi by handing the module, a Retrofit instance resolved on this call, the
 * PortfolioApi class and two strings to Strings.createService. It casts the returned object, which
 * throws if it is not a PortfolioApi.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.PortfolioApi;

import app.support.Strings;

public final class PortfolioApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (PortfolioApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", PortfolioApi.class, "retrofit.create(PortfolioApi::class.java)");
  }

  public PortfolioApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
