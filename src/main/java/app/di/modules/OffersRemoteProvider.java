package app.di.modules;

import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;
import app.obrabex.repositories.remote.impl.OffersAndQuestionsRepositoryImpl;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new OffersAndQuestionsRepositoryImpl over the api; nothing is cached here.
 */
public final class OffersRemoteProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<OffersAndQuestionsApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    OffersAndQuestionsApi api = this.apiProvider.get();
    // A null module throws NullPointerException, but only after apiProvider.get() has run.
    Objects.requireNonNull(componentModule);
    j.e(api, "offerApi");
    return new OffersAndQuestionsRepositoryImpl(api);
  }

  public OffersRemoteProvider(ComponentModule module, p.a.a<OffersAndQuestionsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
