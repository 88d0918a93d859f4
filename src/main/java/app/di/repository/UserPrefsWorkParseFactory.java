/*
 * Assembles a SkillListUsecaseImp from a ProfileApi, SessionPrefs, a WorkManager and ParseErrors,
 * each obtained from a provider. The constructor stores the providers and the RepositoryModule.
 * get() resolves all four, null-checks the module and each value, then calls the use case
 * constructor with the values in resolution order.
 */
package app.di.repository;

import androidx.work.WorkManager;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SkillListUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .SkillListUsecaseImp}
 */
public final class UserPrefsWorkParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * No checks run at construction, so a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public UserPrefsWorkParseFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> userRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * All four providers run before validation. A null SessionPrefs is therefore reported, as
   * preferencesHelper, only after the WorkManager and ParseErrors providers have already been
   * called.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    WorkManager workManager = workManagerProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // The order is profile API, prefs, WorkManager, error parser, the same as the fetches above.
    return new SkillListUsecaseImp(userRepository, preferencesHelper, workManager, parseErrors);
  }
}
