/*
 * Creates a new MessagesListUsecaseImp per get() call from a MessageDao, a SessionPrefs and a
 * ParseErrors drawn from three providers. Its module field is an AppModule, where every other
 * factory in this package holds a RepositoryModule. All three values are resolved before the
 * module and each value are null-checked. They reach the constructor in the order messages DAO,
 * preferences, error parser.
 */
package app.di.factory;

import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.MessagesListUsecaseImp;
import app.obrabex.storage.SessionPrefs;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MessageProcessorFactory implements javax.inject.Provider {
  public final AppModule module;
  public final javax.inject.Provider<MessageDao> messagesRepositoryProvider;
  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    AppModule appModule = this.module;
    MessageDao messagesRepository = this.messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = this.preferencesHelperProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(appModule);
    Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    // A null SessionPrefs from its provider is rejected here, before the use case is built.
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new MessagesListUsecaseImp(messagesRepository, preferencesHelper, parseErrors);
  }

  public MessageProcessorFactory(AppModule module, javax.inject.Provider<MessageDao> messagesRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
