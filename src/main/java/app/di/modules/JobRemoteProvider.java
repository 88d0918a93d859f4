/*
 * Wraps a JobApi from its provider in a new JobRepositoryImpl on every get() call, after requiring
 * the stored module and the resolved api to be non-null.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.JobApi;
import app.obrabex.repositories.remote.impl.JobRepositoryImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class JobRemoteProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<JobApi> apiProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    JobApi api = this.apiProvider.get();
    Objects.requireNonNull(componentModule);
    // A null api is reported under the name jobApi.
    Intrinsics.checkNotNullParameter(api, "jobApi");
    return new JobRepositoryImpl(api);
  }

  public JobRemoteProvider(ComponentModule module, javax.inject.Provider<JobApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
}
