/*
 * Builds a ReportUsecaseImp on every get call from a NotificationApi and a ParseErrors taken from
 * their providers.
 */
package app.di.modules;

import app.obrabex.repositories.usecases.ReportUsecaseImp;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.api.NotificationApi;

import javax.inject.Provider;

public final class ReviewRepositoryProvider implements Provider {
  public final ParseModuleHolder module;

  /**
   * Supplies the NotificationApi passed first to the use case.
   */
  public final Provider<NotificationApi> commonRepositoryProvider;

  public final Provider<ParseErrors> parseErrorsProvider;

  /**
   * Records the providers without resolving them.
   */
  public ReviewRepositoryProvider(ParseModuleHolder module,
      Provider<NotificationApi> commonRepositoryProvider,
      Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // NotificationApi is fetched before ParseErrors, and a throwing provider prevents
    // construction.
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    return new ReportUsecaseImp(commonRepository, parseErrors);
  }
}
