package app.obrabex.di;

import com.app.aydo.R;

public final class GlobalTrackerProvider implements p.a.a {
  public final AppModule module;

  public final p.a.a<n.i.a.c.b.c_2> analyticsProvider;

  @Override
  public Object get() {
    n.i.a.c.b.j analytics = analyticsProvider.get();
    n.i.a.c.b.h tracker;
    // Take the module lock before the analytics lock. Any other code that takes both must use the
    // same order to avoid deadlock.
    synchronized (module) {
      synchronized (analytics) {
        tracker = new n.i.a.c.b.h(analytics.d, null);
        // Tracker configuration read from the global_tracker xml resource
        n.i.a.c.i.f.t1 config = new n.i.a.c.i.f.r1(analytics.d).p0(R.xml.global_tracker);
        // If the resource yields no configuration, the tracker keeps its defaults.
        if (config != null) {
          tracker.v0(config);
        }
        // Runs after the configuration is applied.
        tracker.p0();
      }
    }
    return tracker;
  }

  public GlobalTrackerProvider(AppModule module, p.a.a<n.i.a.c.b.c_2> analyticsProvider) {
          this.module = module;
          this.analyticsProvider = analyticsProvider;
        }
}
