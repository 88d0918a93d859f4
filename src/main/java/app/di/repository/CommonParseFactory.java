/*
 * Creates a NewsDetailUsecaseImp from a NotificationApi and a ParseErrors. The constructor stores
 * the RepositoryModule and both providers. get() resolves the providers, null-checks the module
 * and values, and returns the new use case as Object.
 */
package app.di.repository;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NewsDetailUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.NewsDetailUsecaseImp}
 */
public final class CommonParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public CommonParseFactory(RepositoryModule module,
      javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Because the providers are called before the checks, a null module is detected only after both
   * values have been fetched. Either null value throws with its own name.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new NewsDetailUsecaseImp(commonRepository, parseErrors);
  }
}
