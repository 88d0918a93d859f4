package app.di.modules;

import app.obrabex.repositories.remote.api.PaymentMethodApi;
import app.repositories.remote.impl.PaymentMethodRemoteImpl;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new PaymentMethodRemoteImpl over the api; nothing is cached here.
 */
public final class PaymentMethodRemoteProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<PaymentMethodApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    PaymentMethodApi api = this.apiProvider.get();
    // A null module throws NullPointerException, but only after apiProvider.get() has run.
    Objects.requireNonNull(componentModule);
    j.e(api, "paymentMethodApi");
    return new PaymentMethodRemoteImpl(api);
  }

  public PaymentMethodRemoteProvider(ComponentModule module, p.a.a<PaymentMethodApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
