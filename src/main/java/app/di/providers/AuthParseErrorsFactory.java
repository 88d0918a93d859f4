package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ChangePasswordUsecaseImp;

/**
 * Named after its inputs. It yields a new ChangePasswordUsecaseImp on every get(), and nothing is
 * cached.
 */
public final class AuthParseErrorsFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<AuthApi2> authRepositoryProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public AuthParseErrorsFactory(RepositoryModule module,
      p.a.a<AuthApi2> authRepositoryProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // If the auth provider throws, the error provider is never queried.
    return new ChangePasswordUsecaseImp(authRepositoryProvider.get(), parseErrorsProvider.get());
  }
}
