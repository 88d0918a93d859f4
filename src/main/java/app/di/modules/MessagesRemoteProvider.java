package app.di.modules;

import app.obrabex.repositories.remote.api.MessagesApi;
import app.obrabex.repositories.remote.impl.MessagesRepositoryImp;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new MessagesRepositoryImp from one API and two DAOs. Nothing is cached here,
 * so sharing depends on the providers.
 */
public final class MessagesRemoteProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<MessagesApi> apiProvider;
  public final p.a.a<MessageDao> messagesDaoProvider;
  public final p.a.a<ConversationDao> conversationDaoProvider;

  @Override
  public Object get() {
    ComponentModule componentModule = this.module;
    // All three providers run before the module check, so a null module fails only after they have
    // been queried.
    MessagesApi api = this.apiProvider.get();
    MessageDao messagesDao = this.messagesDaoProvider.get();
    ConversationDao conversationDao = this.conversationDaoProvider.get();
    Objects.requireNonNull(componentModule);
    j.e(api, "messagesApi");
    j.e(messagesDao, "messagesDao");
    j.e(conversationDao, "conversationDao");
    return new MessagesRepositoryImp(api, messagesDao, conversationDao);
  }

  public MessagesRemoteProvider(ComponentModule module, p.a.a<MessagesApi> apiProvider,
      p.a.a<MessageDao> messagesDaoProvider, p.a.a<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.conversationDaoProvider = conversationDaoProvider;
  }
}
