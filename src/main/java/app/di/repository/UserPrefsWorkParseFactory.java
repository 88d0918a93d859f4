package app.di.repository;

import androidx.work.WorkManager;

import core.app.data.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SkillListUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .SkillListUsecaseImp}
 */
public final class UserPrefsWorkParseFactory implements p.a.a {
  /**
   * Only used for the null check in get().
   */
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> userRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<WorkManager> workManagerProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public UserPrefsWorkParseFactory(RepositoryModule module,
      p.a.a<ProfileApi> userRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<WorkManager> workManagerProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new SkillListUsecaseImp per call. Preferences come before WorkManager here, both in
   * fetching and in the constructor call, unlike UserWorkPrefsParseFactory.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    WorkManager workManager = workManagerProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // Throws for a null module after all four providers have run.
    Objects.requireNonNull(module);
    j.e(userRepository, "userRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(workManager, "workManager");
    j.e(parseErrors, "parseErrors");
    return new SkillListUsecaseImp(userRepository, preferencesHelper, workManager, parseErrors);
  }
}
