/*
 * Wraps a DisputesApi from its provider in a new DisputeRepositoryImpl on each get call.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.DisputeRepositoryImpl;
import app.obrabex.repositories.remote.api.DisputesApi;

import javax.inject.Provider;

public final class DisputesUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<DisputesApi> disputesApiProvider;

  public DisputesUseCaseProvider(ComponentModule module,
      Provider<DisputesApi> disputesApiProvider) {
    this.module = module;
    this.disputesApiProvider = disputesApiProvider;
  }

  @Override
  public Object get() {
    // The API provider is consulted every time, and this class keeps no repository between calls.
    DisputesApi disputesApi = disputesApiProvider.get();
    return new DisputeRepositoryImpl(disputesApi);
  }
}
