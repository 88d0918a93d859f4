/*
 * Builds a SupportQuestionsUsecaseImp from a NotificationApi, held in a field named
 * userRepositoryProvider, and a ParseErrors. get() resolves both providers, requires the
 * RepositoryModule and both values to be non-null, then constructs the use case.
 */
package app.di.repository;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.SupportQuestionsUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .SupportQuestionsUsecaseImp}
 */
public final class UserParseErrorFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<NotificationApi> userRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public UserParseErrorFactory(RepositoryModule module,
      javax.inject.Provider<NotificationApi> userRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * A null NotificationApi is reported under the name userRepository, which matches the local
   * variable rather than the type. Both providers run before any check.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    NotificationApi userRepository = userRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new SupportQuestionsUsecaseImp(userRepository, parseErrors);
  }
}
