package app.di.providers;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.CountryViewModel;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SignupUsecaseImp;

/**
 * Named after its inputs. It yields a new SignupUsecaseImp on every get(), with a CountryViewModel
 * from usecaseProvider.
 */
public final class AuthPreferencesUsecaseParseErrorsFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<AuthApi2> authRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<CountryViewModel> usecaseProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public AuthPreferencesUsecaseParseErrorsFactory(RepositoryModule module,
      p.a.a<AuthApi2> authRepositoryProvider, p.a.a<SessionPrefs> preferencesHelperProvider,
      p.a.a<CountryViewModel> usecaseProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.usecaseProvider = usecaseProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Session prefs come before the CountryViewModel, matching this constructor's order. Providers
    // are queried left to right, and a throw stops the rest.
    return new SignupUsecaseImp(authRepositoryProvider.get(), preferencesHelperProvider.get(), usecaseProvider.get(), parseErrorsProvider.get());
  }
}
