/*
 * Creates a ChangePhoneUsecaseImp on each get() from four providers, resolved in this order:
 * profile API, country view model, session preferences, error parser. The factory keeps only the
 * providers and the module, never a built instance, so repeated get() calls build separate use
 * cases.
 */
package app.di.providers;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.CountryViewModel;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.ChangePhoneUsecaseImp;

public final class RepoUsecasePreferencesParseFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<ProfileApi> repoProvider;

  /**
   * Source of the CountryViewModel, passed second to the use case right after the profile API.
   */
  public final javax.inject.Provider<CountryViewModel> usecaseProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public RepoUsecasePreferencesParseFactory(RepositoryModule module,
      javax.inject.Provider<ProfileApi> repoProvider, javax.inject.Provider<CountryViewModel> usecaseProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.usecaseProvider = usecaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    return new ChangePhoneUsecaseImp(repoProvider.get(), usecaseProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
