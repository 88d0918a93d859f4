/*
 * Provides a NewsViewModel built from a NotificationApi and a ParseErrors, each taken from its
 * provider on every get() call. The RepositoryModule and both values are checked non-null before
 * the view model is built.
 */
package app.di.repository;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NewsViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.NewsViewModel}
 */
public final class CommonErrorParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public CommonErrorParseFactory(RepositoryModule module,
      javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Provider calls run first, then the checks. A null NotificationApi stops with an exception
   * naming commonRepository before the view model constructor is reached.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // new gives a distinct NewsViewModel per call.
    return new NewsViewModel(commonRepository, parseErrors);
  }
}
