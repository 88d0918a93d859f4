/*
 * Builds a ChangePasswordUsecaseImp for dependency injection. The constructor only stores a module
 * and two providers. Each get() pulls an AuthApi2 and a ParseErrors from those providers and
 * passes both into a newly created use case.
 */
package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ChangePasswordUsecaseImp;

public final class AuthParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public AuthParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the AuthApi2 provider is asked before the
    // ParseErrors provider.
    return new ChangePasswordUsecaseImp(authRepositoryProvider.get(), parseErrorsProvider.get());
  }
}
