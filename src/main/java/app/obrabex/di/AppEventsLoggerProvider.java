/*
 * Creates a new AppEventsLogger from the Context that the injected provider supplies, once per
 * get() call.
 */
package app.obrabex.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public final class AppEventsLoggerProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AppEventsLogger logger;
    // Locking the AppModule instance means logger creation runs one at a time with any other code
    // that locks the same module object.
    synchronized (module) {
      logger = AppEventsLogger.newLogger(context);
    }
    return logger;
  }

  public AppEventsLoggerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
          this.module = module;
          this.contextProvider = contextProvider;
        }
}
