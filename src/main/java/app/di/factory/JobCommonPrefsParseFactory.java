/*
 * Provides a JobsListUsecaseImp assembled from four injected values: a JobApi2, a NotificationApi,
 * SessionPrefs and ParseErrors. The constructor records the providers. get() pulls one value from
 * each, verifies that the FactoryModule and all four values are non-null, and constructs the use
 * case. Because the raw Provider interface is implemented, get() returns Object.
 */
package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.JobsListUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.JobsListUsecaseImp}
 */
public final class JobCommonPrefsParseFactory implements javax.inject.Provider {
  public final FactoryModule module;

  public final javax.inject.Provider<JobApi2> jobRepositoryProvider;

  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Arguments are stored unchecked, so a null provider shows up as a NullPointerException on the
   * first get().
   */
  public JobCommonPrefsParseFactory(FactoryModule module,
      javax.inject.Provider<JobApi2> jobRepositoryProvider, javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * The fetch order is job, notification, prefs, error parser. All four fetches happen before the
   * module check, so every provider is called even when the module is null.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    JobApi2 jobRepository = jobRepositoryProvider.get();
    NotificationApi commonRepository = commonRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // The argument order matches the fetch order: job API, notification API, prefs, error parser.
    return new JobsListUsecaseImp(jobRepository, commonRepository, preferencesHelper,
        parseErrors);
  }
}
