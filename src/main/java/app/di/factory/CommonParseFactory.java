/*
 * Supplies a NotificationsListUsecase built from a NotificationApi and a ParseErrors, each drawn
 * from its provider when get() runs. The FactoryModule is kept only to be required non-null in
 * get().
 */
package app.di.factory;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NotificationsListUsecase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.NotificationsListUsecase}
 */
public final class CommonParseFactory implements javax.inject.Provider {
  public final FactoryModule module;

  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public CommonParseFactory(FactoryModule module,
      javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Both providers are called before the null checks. If either value or the module is null, an
   * exception is thrown and no use case is built. Each successful call creates a new
   * NotificationsListUsecase.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new NotificationsListUsecase(commonRepository, parseErrors);
  }
}
