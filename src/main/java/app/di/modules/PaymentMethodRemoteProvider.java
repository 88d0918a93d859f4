/*
 * Wraps the PaymentMethodApi supplied by its provider in a PaymentMethodRemote, after null checks
 * on the module and the api.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.PaymentMethodApi;
import app.obrabex.repositories.remote.impl.PaymentMethodRemote;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() builds a new PaymentMethodRemote over the api; nothing is cached here.
 */
public final class PaymentMethodRemoteProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<PaymentMethodApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    PaymentMethodApi api = this.apiProvider.get();
    // The api is resolved before either check, so the provider runs even when the module is null.
    // A null api is then reported under the name paymentMethodApi.
    Objects.requireNonNull(componentModule);
    Intrinsics.checkNotNullParameter(api, "paymentMethodApi");
    return new PaymentMethodRemote(api);
  }

  public PaymentMethodRemoteProvider(ComponentModule module, javax.inject.Provider<PaymentMethodApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
