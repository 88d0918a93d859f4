/*
 * Provides a ReviewsViewModel built from a ProfileApi and a ParseErrors. Both are resolved from
 * providers on each get() call, after which the RepositoryModule and the two values must pass null
 * checks.
 */
package app.di.repository;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ReviewsViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.ReviewsViewModel}
 */
public final class UserErrorOnlyFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Stores the arguments unchecked.
   */
  public UserErrorOnlyFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> userRepositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Resolution precedes validation. A null ProfileApi throws with the name userRepository and no
   * view model is created; success returns a new ReviewsViewModel typed as Object.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new ReviewsViewModel(userRepository, parseErrors);
  }
}
