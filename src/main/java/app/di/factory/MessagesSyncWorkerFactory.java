package app.di.factory;

import app.api.MessagesRepository;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ConversationsViewModel;
import app.obrabex.storage.SessionPrefs;

import java.util.Objects;

import q.r.c.j;

/**
 * Takes the same three inputs as MessageProcessorFactory but holds a RepositoryModule. Each get()
 * builds a new ConversationsViewModel, and nothing is cached here.
 */
public final class MessagesSyncWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<MessagesRepository> messagesRepositoryProvider;
  public final p.a.a<SessionPrefs> preferencesHelperProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // All three providers run before the module check, so a null module fails only after they are
    // queried.
    MessagesRepository messagesRepository = this.messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = this.preferencesHelperProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(messagesRepository, "messagesRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(parseErrors, "parseErrors");
    return new ConversationsViewModel(messagesRepository, preferencesHelper, parseErrors);
  }

  public MessagesSyncWorkerFactory(RepositoryModule module, p.a.a<MessagesRepository> messagesRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
