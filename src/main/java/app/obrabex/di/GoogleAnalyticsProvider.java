/*
 * Returns the GoogleAnalytics object for the Context that the injected provider supplies.
 */
package app.obrabex.di;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

public final class GoogleAnalyticsProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // getInstance hands back one shared object per process, so repeated get() calls give the same
    // analytics instance rather than new ones.
    GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
    return analytics;
  }

  public GoogleAnalyticsProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
          this.module = module;
          this.contextProvider = contextProvider;
        }
}
