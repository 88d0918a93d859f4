package app.di.repository;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.NewsViewModel;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link app.obrabex.repositories.usecases.NewsViewModel}
 */
public final class CommonErrorParseFactory implements p.a.a {
  /**
   * Only null-checked in get().
   */
  public final RepositoryModule module;

  public final p.a.a<NotificationApi> commonRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public CommonErrorParseFactory(RepositoryModule module,
      p.a.a<NotificationApi> commonRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Takes the same inputs as the NewsDetailUsecaseImp factory in this package, but builds a new
   * NewsViewModel per call.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // A null module throws after both providers have been queried.
    Objects.requireNonNull(module);
    j.e(commonRepository, "commonRepository");
    j.e(parseErrors, "parseErrors");
    return new NewsViewModel(commonRepository, parseErrors);
  }
}
