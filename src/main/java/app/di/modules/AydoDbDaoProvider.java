/*
 * Exposes the MessageDao of the AydoDB obtained from dbProvider, and rejects a null result.
 */
package app.di.modules;

import app.db.dao.MessageDao;
import app.obrabex.repositories.local.AydoDB;

import java.util.Objects;

import javax.inject.Provider;

public final class AydoDbDaoProvider implements Provider {
  public final ComponentModule module;

  public final Provider<AydoDB> dbProvider;

  public AydoDbDaoProvider(ComponentModule module, Provider<AydoDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public Object get() {
    // The database is requested from its provider on every call, then asked for its message DAO.
    AydoDB db = dbProvider.get();
    MessageDao messageDao = db.messageDao();
    Objects.requireNonNull(messageDao, "Cannot return null from a non-@Nullable @Provides method");
    return messageDao;
  }
}
