package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.CountryViewModel;
import app.obrabex.repositories.usecases.ForgotPasswordUsecaseImp;

/**
 * Named after its inputs. It yields a new ForgotPasswordUsecaseImp on every get(), with a
 * CountryViewModel from usecaseProvider.
 */
public final class AuthUsecaseParseErrorsFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<AuthApi2> authRepositoryProvider;

  public final p.a.a<CountryViewModel> usecaseProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public AuthUsecaseParseErrorsFactory(RepositoryModule module,
      p.a.a<AuthApi2> authRepositoryProvider, p.a.a<CountryViewModel> usecaseProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.usecaseProvider = usecaseProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right. If one throws, no use case is built.
    return new ForgotPasswordUsecaseImp(authRepositoryProvider.get(), usecaseProvider.get(), parseErrorsProvider.get());
  }
}
