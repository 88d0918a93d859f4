package app.di.modules;

import app.obrabex.repositories.remote.api.PaymentMethodApi;

import app.support.Strings;

/**
 * Supplies PaymentMethodApi through Strings.createService, which receives the module and the value
 * of retrofitProvider.
 */
public final class PaymentMethodApiProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<w.b0> retrofitProvider;

  @Override
  public Object get() {
    // The cast throws ClassCastException unless the result is a PaymentMethodApi.
    return (PaymentMethodApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", PaymentMethodApi.class, "retrofit.create(PaymentMethodApi::class.java)");
  }

  public PaymentMethodApiProvider(ComponentModule module, p.a.a<w.b0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
