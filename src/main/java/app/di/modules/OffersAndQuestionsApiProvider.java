package app.di.modules;

import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;

import app.support.Strings;

/**
 * Supplies OffersAndQuestionsApi through Strings.createService, which receives the module and the
 * value of retrofitProvider.
 */
public final class OffersAndQuestionsApiProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<w.b0> retrofitProvider;

  @Override
  public Object get() {
    // The cast throws ClassCastException unless the result is an OffersAndQuestionsApi.
    return (OffersAndQuestionsApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", OffersAndQuestionsApi.class, "retrofit.create(OffersAndQuestionsApi::class.java)");
  }

  public OffersAndQuestionsApiProvider(ComponentModule module, p.a.a<w.b0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
