/*
 * Returns a PaymentMethodApi from Strings.createService, which receives the module, the Retrofit
 * instance fetched on this call, the PaymentMethodApi class and two strings. The cast requires the
 * returned object to implement PaymentMethodApi.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.PaymentMethodApi;

import app.support.Strings;

public final class PaymentMethodApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (PaymentMethodApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", PaymentMethodApi.class, "retrofit.create(PaymentMethodApi::class.java)");
  }

  public PaymentMethodApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
