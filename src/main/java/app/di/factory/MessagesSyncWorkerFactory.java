/*
 * Builds a ConversationsViewModel on each get() call from the same three kinds of input that
 * MessageProcessorFactory uses: a MessageDao, a SessionPrefs and a ParseErrors. It differs from
 * that factory in holding a RepositoryModule and in the type it returns. get() resolves the three
 * providers and null-checks the module and each value. It then constructs the view model with them
 * in that order.
 */
package app.di.factory;

import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.ConversationsViewModel;
import app.obrabex.storage.SessionPrefs;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesSyncWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<MessageDao> messagesRepositoryProvider;
  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    MessageDao messagesRepository = this.messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = this.preferencesHelperProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    // A null module throws here after all three providers have already been called.
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new ConversationsViewModel(messagesRepository, preferencesHelper, parseErrors);
  }

  public MessagesSyncWorkerFactory(RepositoryModule module, javax.inject.Provider<MessageDao> messagesRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
