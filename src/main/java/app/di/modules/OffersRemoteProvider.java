/*
 * Creates a new OffersAndQuestionsRepositoryImpl around the OffersAndQuestionsApi returned by its
 * provider each time get() runs.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;
import app.obrabex.repositories.remote.impl.OffersAndQuestionsRepositoryImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OffersRemoteProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<OffersAndQuestionsApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    OffersAndQuestionsApi api = this.apiProvider.get();
    // The module must be non-null, and the api is then checked under the name offerApi. Either
    // null aborts the call before the repository is built.
    Objects.requireNonNull(componentModule);
    Intrinsics.checkNotNullParameter(api, "offerApi");
    return new OffersAndQuestionsRepositoryImpl(api);
  }

  public OffersRemoteProvider(ComponentModule module, javax.inject.Provider<OffersAndQuestionsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
