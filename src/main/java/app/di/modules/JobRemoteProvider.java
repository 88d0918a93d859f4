package app.di.modules;

import app.obrabex.repositories.remote.api.JobApi;
import app.obrabex.repositories.remote.impl.JobRepositoryImpl;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new JobRepositoryImpl; nothing is cached here.
 */
public final class JobRemoteProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<JobApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    JobApi api = this.apiProvider.get();
    // A null module throws NullPointerException, but only after apiProvider.get() has already run.
    Objects.requireNonNull(componentModule);
    j.e(api, "jobApi");
    return new JobRepositoryImpl(api);
  }

  public JobRemoteProvider(ComponentModule module, p.a.a<JobApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
