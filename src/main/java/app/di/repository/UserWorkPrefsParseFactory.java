package app.di.repository;

import androidx.work.WorkManager;

import core.app.data.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.ProfileUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .ProfileUsecaseImp}
 */
public final class UserWorkPrefsParseFactory implements p.a.a {
  /**
   * Only null-checked in get(); ProfileUsecaseImp does not receive it.
   */
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> userRepositoryProvider;

  public final p.a.a<WorkManager> workManagerProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public UserWorkPrefsParseFactory(RepositoryModule module,
      p.a.a<ProfileApi> userRepositoryProvider, p.a.a<WorkManager> workManagerProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new ProfileUsecaseImp per call. Order is profile API, WorkManager, preferences, error
   * parser. UserPrefsWorkParseFactory passes preferences before WorkManager, so the two factories'
   * argument orders are not interchangeable.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // Checked only after all four providers have run.
    Objects.requireNonNull(module);
    j.e(userRepository, "userRepository");
    j.e(workManager, "workManager");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(parseErrors, "parseErrors");
    return new ProfileUsecaseImp(userRepository, workManager, preferencesHelper, parseErrors);
  }
}
