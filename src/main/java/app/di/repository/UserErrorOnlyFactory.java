package app.di.repository;

import core.app.data.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ReviewsViewModel;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.ReviewsViewModel}
 */
public final class UserErrorOnlyFactory implements p.a.a {
  /**
   * Only null-checked in get().
   */
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> userRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public UserErrorOnlyFactory(RepositoryModule module,
      p.a.a<ProfileApi> userRepositoryProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new ReviewsViewModel per call from the profile API and the error parser. The module
   * is not passed on.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    j.e(userRepository, "userRepository");
    j.e(parseErrors, "parseErrors");
    return new ReviewsViewModel(userRepository, parseErrors);
  }
}
