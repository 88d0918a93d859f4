package app.di.repository;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NewsDetailUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.NewsDetailUsecaseImp}
 */
public final class CommonParseFactory implements p.a.a {
  /**
   * Shares its simple name with app.di.factory.CommonParseFactory, which builds a different type.
   * Refer to it by full name where both are visible.
   */
  public final RepositoryModule module;

  public final p.a.a<NotificationApi> commonRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public CommonParseFactory(RepositoryModule module,
      p.a.a<NotificationApi> commonRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new NewsDetailUsecaseImp per call.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    j.e(commonRepository, "commonRepository");
    j.e(parseErrors, "parseErrors");
    return new NewsDetailUsecaseImp(commonRepository, parseErrors);
  }
}
