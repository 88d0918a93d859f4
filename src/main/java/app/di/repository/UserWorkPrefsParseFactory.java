/*
 * Builds a ProfileUsecaseImp from a ProfileApi, a WorkManager, SessionPrefs and ParseErrors, each
 * drawn from its provider. The constructor only stores the providers and the RepositoryModule.
 * get() resolves all four, null-checks the module and each value, and passes them to the use case
 * in resolution order.
 */
package app.di.repository;

import androidx.work.WorkManager;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.ProfileUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .ProfileUsecaseImp}
 */
public final class UserWorkPrefsParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Arguments are assigned unchecked, so a null provider fails only when get() calls it.
   */
  public UserWorkPrefsParseFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Here the WorkManager comes before SessionPrefs, the reverse of the SkillListUsecaseImp
   * factory, and ProfileUsecaseImp takes its arguments in this same order.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // With two values null, say the WorkManager and SessionPrefs, only workManager is named,
    // because the checks stop at the first failure.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new ProfileUsecaseImp(userRepository, workManager, preferencesHelper, parseErrors);
  }
}
