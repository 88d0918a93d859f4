package app.di.repository;

import androidx.work.WorkManager;

import core.app.data.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdateSkillUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.AddUpdateSkillUsecaseImp}
 */
public final class UserWorkParseFactory implements p.a.a {
  /**
   * Only used for the null check in get().
   */
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> userRepositoryProvider;

  public final p.a.a<WorkManager> workManagerProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public UserWorkParseFactory(RepositoryModule module,
      p.a.a<ProfileApi> userRepositoryProvider, p.a.a<WorkManager> workManagerProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new AddUpdateSkillUsecaseImp per call. Argument order is profile API, WorkManager,
   * error parser.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // A null module throws only after every provider has been called.
    Objects.requireNonNull(module);
    j.e(userRepository, "userRepository");
    j.e(workManager, "workManager");
    j.e(parseErrors, "parseErrors");
    return new AddUpdateSkillUsecaseImp(userRepository, workManager, parseErrors);
  }
}
