/*
 * Builds a BooleanPreferenceWriter from SessionPrefs and ParseErrors obtained through providers.
 * It takes a PrefsModule rather than the FactoryModule that the factories above take. get()
 * resolves both providers, requires the module and both values to be non-null, then constructs the
 * writer.
 */
package app.di.prefs;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.BooleanPreferenceWriter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.BooleanPreferenceWriter}
 */
public final class PrefsParseFactory implements javax.inject.Provider {
  public final PrefsModule module;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public PrefsParseFactory(PrefsModule module,
                                            javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
                                            javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Both values are fetched before any check. A null from either provider throws with its
   * parameter name. Each successful call returns a new writer typed as Object.
   */
  @Override
  public Object get() {
    PrefsModule module = this.module;
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new BooleanPreferenceWriter(preferencesHelper, parseErrors);
  }
}
