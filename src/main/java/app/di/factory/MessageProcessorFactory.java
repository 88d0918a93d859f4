package app.di.factory;

import app.api.MessagesRepository;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.MessagesListUsecaseImp;
import app.obrabex.storage.SessionPrefs;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new MessagesListUsecaseImp. Whether its dependencies are shared instances
 * depends on the three providers, not on this class.
 */
public final class MessageProcessorFactory implements p.a.a {
  public final AppModule module;
  public final p.a.a<MessagesRepository> messagesRepositoryProvider;
  public final p.a.a<SessionPrefs> preferencesHelperProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    AppModule appModule = this.module;
    // All providers run before the module check, so a null module throws NullPointerException only
    // after they have been queried.
    MessagesRepository messagesRepository = this.messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = this.preferencesHelperProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(appModule);
    j.e(messagesRepository, "messagesRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(parseErrors, "parseErrors");
    return new MessagesListUsecaseImp(messagesRepository, preferencesHelper, parseErrors);
  }

  public MessageProcessorFactory(AppModule module, p.a.a<MessagesRepository> messagesRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
