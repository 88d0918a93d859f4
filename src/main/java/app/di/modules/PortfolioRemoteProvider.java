/*
 * Turns the PortfolioApi returned by its provider into a PortfolioRemote once the module and the
 * api pass their null checks.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.PortfolioApi;
import app.obrabex.repositories.remote.impl.PortfolioRemote;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() builds a new PortfolioRemote over the api; nothing is cached here.
 */
public final class PortfolioRemoteProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<PortfolioApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    PortfolioApi api = this.apiProvider.get();
    // A null module fails first, then a null api under the name portfolioApi. In both cases no
    // PortfolioRemote is created.
    Objects.requireNonNull(componentModule);
    Intrinsics.checkNotNullParameter(api, "portfolioApi");
    return new PortfolioRemote(api);
  }

  public PortfolioRemoteProvider(ComponentModule module, javax.inject.Provider<PortfolioApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
