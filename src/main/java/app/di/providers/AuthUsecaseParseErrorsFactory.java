/*
 * Produces a new ForgotPasswordUsecaseImp on each get(), using an AuthApi2, a CountryViewModel and
 * a ParseErrors from the providers stored at construction. Nothing is cached here, so whether
 * those dependencies are shared between use cases depends only on what the providers return.
 */
package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.CountryViewModel;
import app.obrabex.repositories.usecases.ForgotPasswordUsecaseImp;

public final class AuthUsecaseParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<CountryViewModel> usecaseProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public AuthUsecaseParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<CountryViewModel> usecaseProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.usecaseProvider = usecaseProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Providers are called left to right: auth API, then country view model, then error parser.
    return new ForgotPasswordUsecaseImp(authRepositoryProvider.get(), usecaseProvider.get(), parseErrorsProvider.get());
  }
}
