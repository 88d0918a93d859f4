/*
 * Builds the splash use case on demand for dependency injection. The constructor only stores the
 * module and three providers. Each get() pulls one value from every provider and passes them to a
 * new SplashUsecaseImp. The class implements the raw Provider type, so get() returns Object and
 * callers cast the result.
 */
package app.obrabex.launch;

import app.obrabex.api.AuthApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.SplashUsecaseImp;
import app.obrabex.storage.SessionPrefs;

import java.util.Objects;

/**
 * Creates a new {@link SplashUsecaseImp} per get() from the auth API, the session preferences and
 * the error parser.
 */
public final class SplashRepositoryFactory implements javax.inject.Provider {
  public final SplashModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public SplashRepositoryFactory(SplashModule module,
                                 javax.inject.Provider<AuthApi2> authRepositoryProvider,
                                 javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
                                 javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // A null module fails only here, on get(), not at construction; otherwise the module is not
    // used.
    Objects.requireNonNull(module);
    // The three values are fetched in this order on every call; whether they are shared between
    // calls depends on each provider.
    return new SplashUsecaseImp(authRepositoryProvider.get(), preferencesHelperProvider.get(), parseErrorsProvider.get());
  }
}
