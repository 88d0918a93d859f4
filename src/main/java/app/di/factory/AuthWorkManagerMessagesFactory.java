/*
 * Builds a SettingsUsecaseImp from five injected providers and a FactoryModule. The constructor
 * only stores its arguments. get() draws one value from each provider, null-checks the module and
 * every value, then hands the values to the use case. Because the raw Provider type is
 * implemented, get() returns Object and callers must cast the result.
 */
package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.api.AuthApi2;
import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SettingsUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.SettingsUsecaseImp}
 */
public final class AuthWorkManagerMessagesFactory implements javax.inject.Provider {
  public final FactoryModule module;

  public final javax.inject.Provider<AuthApi2> authRepositoryProvider;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<MessageDao> messagesRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * No argument is checked here, so a null provider fails only later, when get() calls it.
   */
  public AuthWorkManagerMessagesFactory(FactoryModule module,
      javax.inject.Provider<AuthApi2> authRepositoryProvider, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<MessageDao> messagesRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Every provider is called before any check runs, so a null module is reported only after all
   * five values have been fetched.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    AuthApi2 authRepository = authRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    MessageDao messagesRepository = messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // checkNotNullParameter throws with the given name, such as workManager, so a provider that
    // yields null is caught before SettingsUsecaseImp is built.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(authRepository, "authRepository");
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // Uses new, so each call returns a distinct use case object.
    return new SettingsUsecaseImp(authRepository, workManager, messagesRepository,
        preferencesHelper, parseErrors);
  }
}
