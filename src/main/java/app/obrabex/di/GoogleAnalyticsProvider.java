package app.obrabex.di;

import android.content.Context;

import java.util.List;

public final class GoogleAnalyticsProvider implements p.a.a {
  public final AppModule module;

  public final p.a.a<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Reading the static field makes sure the analytics class is initialized first
    List<Runnable> runnables = n.i.a.c.b.c_2.f;
    // Built from the injected context on each call. Its type matches the input that
    // GlobalTrackerProvider locks and configures.
    n.i.a.c.b.c_2 analytics = n.i.a.c.i.f.m.b(context).f();
    return analytics;
  }

  public GoogleAnalyticsProvider(AppModule module, p.a.a<Context> contextProvider) {
          this.module = module;
          this.contextProvider = contextProvider;
        }
}
