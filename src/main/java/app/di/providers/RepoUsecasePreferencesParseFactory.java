package app.di.providers;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.CountryViewModel;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.ChangePhoneUsecaseImp;

/**
 * Named after its inputs. It yields a new ChangePhoneUsecaseImp on every get(). usecaseProvider
 * supplies a CountryViewModel despite its name.
 */
public final class RepoUsecasePreferencesParseFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> repoProvider;

  public final p.a.a<CountryViewModel> usecaseProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public RepoUsecasePreferencesParseFactory(RepositoryModule module,
      p.a.a<ProfileApi> repoProvider, p.a.a<CountryViewModel> usecaseProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.usecaseProvider = usecaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // The CountryViewModel goes second, between the profile API and the prefs. Providers are
    // queried left to right.
    return new ChangePhoneUsecaseImp(repoProvider.get(), usecaseProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
