/*
 * Creates an AddUpdateSkillUsecaseImp from a ProfileApi, a WorkManager and a ParseErrors supplied
 * by providers. get() resolves them, requires the RepositoryModule and each value to be non-null,
 * and constructs the use case with the values in that order.
 */
package app.di.repository;

import androidx.work.WorkManager;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdateSkillUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.AddUpdateSkillUsecaseImp}
 */
public final class UserWorkParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public UserWorkParseFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Every provider is called before the checks. The first null value in the order userRepository,
   * workManager, parseErrors sets the name in the exception; a successful call returns a new use
   * case as Object.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new AddUpdateSkillUsecaseImp(userRepository, workManager, parseErrors);
  }
}
