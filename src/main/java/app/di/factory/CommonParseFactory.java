package app.di.factory;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NotificationsListUsecase;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.NotificationsListUsecase}
 */
public final class CommonParseFactory implements p.a.a {
  /**
   * A class with this simple name also exists in app.di.repository and builds
   * NewsDetailUsecaseImp; this one builds NotificationsListUsecase.
   */
  public final FactoryModule module;

  public final p.a.a<NotificationApi> commonRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public CommonParseFactory(FactoryModule module,
      p.a.a<NotificationApi> commonRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new NotificationsListUsecase per call. The module is null-checked but not passed on.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    j.e(commonRepository, "commonRepository");
    j.e(parseErrors, "parseErrors");
    return new NotificationsListUsecase(commonRepository, parseErrors);
  }
}
