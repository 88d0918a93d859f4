/*
 * Builds a new MessagesRepositoryImp per get() call from three inputs resolved through providers:
 * a MessagesApi, a MessageDao and a ConversationDao. The module and all three values must be
 * non-null. Each value is resolved before any check, and they reach the constructor in the order
 * api, message DAO, conversation DAO.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.MessagesApi;
import app.obrabex.repositories.remote.impl.MessagesRepositoryImp;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesRemoteProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<MessagesApi> apiProvider;
  /**
   * This MessageDao is the app.db.dao type, not the app.obrabex.api.MessageDao used by the message
   * factories in app.di.factory.
   */
  public final javax.inject.Provider<MessageDao> messagesDaoProvider;
  public final javax.inject.Provider<ConversationDao> conversationDaoProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    MessagesApi api = this.apiProvider.get();
    MessageDao messagesDao = this.messagesDaoProvider.get();
    ConversationDao conversationDao = this.conversationDaoProvider.get();
    Objects.requireNonNull(componentModule);
    Intrinsics.checkNotNullParameter(api, "messagesApi");
    Intrinsics.checkNotNullParameter(messagesDao, "messagesDao");
    Intrinsics.checkNotNullParameter(conversationDao, "conversationDao");
    return new MessagesRepositoryImp(api, messagesDao, conversationDao);
  }

  public MessagesRemoteProvider(ComponentModule module, javax.inject.Provider<MessagesApi> apiProvider,
      javax.inject.Provider<MessageDao> messagesDaoProvider, javax.inject.Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.conversationDaoProvider = conversationDaoProvider;
  }
}
