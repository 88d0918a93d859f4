/*
 * Supplies a JobApi on each get() by passing the module, the Retrofit instance from its provider,
 * the interface class and two strings to Strings.createService. It then casts the result, which
 * throws ClassCastException if the object is not a JobApi.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.JobApi;

import app.support.Strings;

public final class JobApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (JobApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", JobApi.class, "retrofit.create(JobApi::class.java)");
  }

  public JobApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
