/*
 * Opens the Room database AydoDB under the name "aydo-database" using the injected Context, and
 * builds a new database object on each get() call.
 */
package app.obrabex.di;

import android.content.Context;

import androidx.room.Room;

import app.obrabex.repositories.local.AydoDB;

public final class AydoDatabaseProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // If the stored schema version has no migration path, Room drops and recreates the tables and
    // existing rows are lost, rather than opening failing.
    return Room.databaseBuilder(context, AydoDB.class, "aydo-database")
            .fallbackToDestructiveMigration()
            .build();
  }

  public AydoDatabaseProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
          this.module = module;
          this.contextProvider = contextProvider;
        }
}
