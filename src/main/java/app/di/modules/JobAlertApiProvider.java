/*
 * Supplies a JobAlertApi by passing the module and a Retrofit instance to Strings.createApi, then
 * casting the result.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.JobAlertApi;
import core.util.shared.text.Strings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JobAlertApiProvider implements Provider {
  public final ComponentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public JobAlertApiProvider(ComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is requested from its provider on every call, and a non-JobAlertApi result throws
    // ClassCastException at the cast.
    return (JobAlertApi) Strings.createApi(module, retrofitProvider.get(), "retrofit", JobAlertApi.class,
        "retrofit.create(JobAlertApi::class.java)");
  }
}
