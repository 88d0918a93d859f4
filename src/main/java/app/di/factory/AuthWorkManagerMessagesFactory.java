package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.api.AuthApi2;
import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.SettingsUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.SettingsUsecaseImp}
 */
public final class AuthWorkManagerMessagesFactory implements p.a.a {
  /**
   * Only null-checked in get(); SettingsUsecaseImp does not receive it.
   */
  public final FactoryModule module;

  public final p.a.a<AuthApi2> authRepositoryProvider;

  public final p.a.a<WorkManager> workManagerProvider;

  public final p.a.a<MessageDao> messagesRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public AuthWorkManagerMessagesFactory(FactoryModule module,
      p.a.a<AuthApi2> authRepositoryProvider, p.a.a<WorkManager> workManagerProvider,
      p.a.a<MessageDao> messagesRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Builds a new SettingsUsecaseImp per call from five freshly requested dependencies. The
   * WorkManager is whatever its provider returns.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    AuthApi2 authRepository = authRepositoryProvider.get();
    WorkManager workManager = workManagerProvider.get();
    MessageDao messagesRepository = messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // Runs after all five provider calls, so a null module is reported only once they have all
    // executed.
    Objects.requireNonNull(module);
    j.e(authRepository, "authRepository");
    j.e(workManager, "workManager");
    j.e(messagesRepository, "messagesRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(parseErrors, "parseErrors");
    // Argument order is auth, work manager, messages, preferences, errors.
    return new SettingsUsecaseImp(authRepository, workManager, messagesRepository,
        preferencesHelper, parseErrors);
  }
}
