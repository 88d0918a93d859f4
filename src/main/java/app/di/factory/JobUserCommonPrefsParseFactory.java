/*
 * Assembles a JobDetailUsecaseImp from five injected dependencies: a JobApi2, a ProfileApi, a
 * NotificationApi, SessionPrefs and ParseErrors. The constructor keeps the providers and the
 * FactoryModule. get() resolves each provider once per call, null-checks the module and all five
 * values, and passes the values on in the same order. The result is typed Object because the raw
 * Provider interface is implemented.
 */
package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.JobDetailUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.JobDetailUsecaseImp}
 */
public final class JobUserCommonPrefsParseFactory implements javax.inject.Provider {
  public final FactoryModule module;

  public final javax.inject.Provider<JobApi2> jobRepositoryProvider;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Nothing is validated at construction, so null providers or a null module fail only when get()
   * runs.
   */
  public JobUserCommonPrefsParseFactory(FactoryModule module,
      javax.inject.Provider<JobApi2> jobRepositoryProvider, javax.inject.Provider<ProfileApi> userRepositoryProvider,
      javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * All five providers are resolved before any check runs. For example, a null from the prefs
   * provider is reported only after the job, profile and notification providers have already been
   * called.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    JobApi2 jobRepository = jobRepositoryProvider.get();
    ProfileApi userRepository = userRepositoryProvider.get();
    NotificationApi commonRepository = commonRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // Calls new on each invocation, so two get() calls give two separate use case objects.
    return new JobDetailUsecaseImp(jobRepository, userRepository, commonRepository,
        preferencesHelper, parseErrors);
  }
}
