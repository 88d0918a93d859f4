package app.obrabex.di;

import android.content.Context;

public final class AppEventsLoggerProvider implements p.a.a {
  public final AppModule module;

  public final p.a.a<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    n.h.h0.m logger;
    // Locks the shared module instance, the same lock GlobalTrackerProvider takes first, so these
    // creations never run concurrently.
    synchronized (module) {
      logger = n.h.h0.m.b(context);
    }
    return logger;
  }

  public AppEventsLoggerProvider(AppModule module, p.a.a<Context> contextProvider) {
          this.module = module;
          this.contextProvider = contextProvider;
        }
}
