/*
 * Creates a GetLocationUsecaseImp on each get call from a NotificationApi and a ParseErrors
 * supplied by their providers.
 */
package app.di.modules;

import app.obrabex.repositories.usecases.GetLocationUsecaseImp;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.api.NotificationApi;

import javax.inject.Provider;

public final class CommonRepositoryProvider implements Provider {
  public final ParseModuleHolder module;

  /**
   * Supplies the NotificationApi handed first to the use case.
   */
  public final Provider<NotificationApi> commonRepositoryProvider;

  public final Provider<ParseErrors> parseErrorsProvider;

  /**
   * Only stores the providers; none is called until get runs.
   */
  public CommonRepositoryProvider(ParseModuleHolder module,
      Provider<NotificationApi> commonRepositoryProvider,
      Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // NotificationApi is resolved before ParseErrors, and a throwing provider prevents
    // construction.
    NotificationApi commonRepository = commonRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    return new GetLocationUsecaseImp(commonRepository, parseErrors);
  }
}
