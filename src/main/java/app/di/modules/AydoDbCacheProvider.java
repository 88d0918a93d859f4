/*
 * Exposes the ConversationDao of the AydoDB supplied by dbProvider, and refuses to hand out null.
 */
package app.di.modules;

import app.db.dao.ConversationDao;
import app.obrabex.repositories.local.AydoDB;

import java.util.Objects;

import javax.inject.Provider;

public final class AydoDbCacheProvider implements Provider {
  public final ComponentModule module;

  public final Provider<AydoDB> dbProvider;

  public AydoDbCacheProvider(ComponentModule module, Provider<AydoDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public Object get() {
    AydoDB db = dbProvider.get();
    ConversationDao conversationDao = db.conversationDao();
    // A null DAO throws NullPointerException with this message instead of being returned to the
    // caller.
    Objects.requireNonNull(conversationDao, "Cannot return null from a non-@Nullable @Provides method");
    return conversationDao;
  }
}
