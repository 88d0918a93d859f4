/*
 * Produces an OffersAndQuestionsApi on each get() by calling Strings.createService with the
 * module, a Retrofit instance from the provider, the interface class and two strings. It then
 * casts what comes back, and a result of any other type makes the cast throw ClassCastException.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;

import app.support.Strings;

public final class OffersAndQuestionsApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (OffersAndQuestionsApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", OffersAndQuestionsApi.class, "retrofit.create(OffersAndQuestionsApi::class.java)");
  }

  public OffersAndQuestionsApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
