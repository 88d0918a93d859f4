package app.di.providers;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.ChangeEmailUsecaseImp;

/**
 * Named after its inputs. It yields a new ChangeEmailUsecaseImp on every get(), built from the
 * profile API, session prefs and error parser.
 */
public final class RepoPreferencesParseFactory implements p.a.a {
  public final RepositoryModule module;

  public final p.a.a<ProfileApi> repoProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public RepoPreferencesParseFactory(RepositoryModule module, p.a.a<ProfileApi> repoProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right. If one throws, the later ones are not called.
    return new ChangeEmailUsecaseImp(repoProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
