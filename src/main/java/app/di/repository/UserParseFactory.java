/*
 * Supplies a ChangeNotificationUsecaseImp built from a ProfileApi and a ParseErrors, each taken
 * from its provider on every get() call. The RepositoryModule and both values are required to be
 * non-null first.
 */
package app.di.repository;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ChangeNotificationUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.ChangeNotificationUsecaseImp}
 */
public final class UserParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public UserParseFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Fetches happen before the checks. If either value is null, the exception names it,
   * userRepository or parseErrors, and no use case is built; otherwise a new instance is returned
   * as Object.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new ChangeNotificationUsecaseImp(userRepository, parseErrors);
  }
}
