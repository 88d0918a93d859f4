package app.di.repository;

import core.app.data.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NotificationSettingsUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.NotificationSettingsUsecaseImp}
 */
public final class UserErrorParseFactory implements p.a.a {
  /**
   * Only used for the null check in get().
   */
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> userRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public UserErrorParseFactory(RepositoryModule module,
      p.a.a<ProfileApi> userRepositoryProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Returns a new NotificationSettingsUsecaseImp per call from the profile API and the error
   * parser. UserParseFactory takes the same inputs but yields a different type.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    ProfileApi userRepository = userRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    j.e(userRepository, "userRepository");
    j.e(parseErrors, "parseErrors");
    return new NotificationSettingsUsecaseImp(userRepository, parseErrors);
  }
}
