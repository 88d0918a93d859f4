package app.obrabex.di;

import com.app.aydo.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public final class GlobalTrackerProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<GoogleAnalytics> analyticsProvider;

  @Override
  public Object get() {
    GoogleAnalytics analytics = analyticsProvider.get();
    Tracker tracker;
    // Take the module lock before the analytics lock. Any other code that takes both must use the
    // same order to avoid deadlock.
    synchronized (module) {
      synchronized (analytics) {
        // Tracker configuration read from the global_tracker xml resource. If the resource yields
        // no configuration, the tracker keeps its defaults.
        tracker = analytics.newTracker(R.xml.global_tracker);
      }
    }
    return tracker;
  }

  public GlobalTrackerProvider(AppModule module, javax.inject.Provider<GoogleAnalytics> analyticsProvider) {
          this.module = module;
          this.analyticsProvider = analyticsProvider;
        }
}
