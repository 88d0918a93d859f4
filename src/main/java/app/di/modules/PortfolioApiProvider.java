package app.di.modules;

import app.obrabex.repositories.remote.api.PortfolioApi;

import app.support.Strings;

/**
 * Supplies PortfolioApi through Strings.createService, which receives the module and the value of
 * retrofitProvider.
 */
public final class PortfolioApiProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<w.b0> retrofitProvider;

  @Override
  public Object get() {
    // The cast throws ClassCastException unless the result is a PortfolioApi.
    return (PortfolioApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", PortfolioApi.class, "retrofit.create(PortfolioApi::class.java)");
  }

  public PortfolioApiProvider(ComponentModule module, p.a.a<w.b0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
