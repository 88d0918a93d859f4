/*
 * Wraps a JobAlertApi from its provider in a new JobAlertRepositoryImpl each time get is called.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.JobAlertRepositoryImpl;
import app.obrabex.repositories.remote.api.JobAlertApi;

import javax.inject.Provider;

public final class JobAlertUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<JobAlertApi> jobAlertApiProvider;

  public JobAlertUseCaseProvider(ComponentModule module,
      Provider<JobAlertApi> jobAlertApiProvider) {
    this.module = module;
    this.jobAlertApiProvider = jobAlertApiProvider;
  }

  @Override
  public Object get() {
    // The provider is queried on every call, so each repository is built from whatever it returns
    // at that moment.
    JobAlertApi jobAlertApi = jobAlertApiProvider.get();
    return new JobAlertRepositoryImpl(jobAlertApi);
  }
}
