/*
 * Turns the Application from the injected provider into its application-level Context on each
 * get() call.
 */
package app.obrabex.di;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    // getApplicationContext returns the process-wide context, so callers never hold on to an
    // activity through it.
    Context applicationContext = application.getApplicationContext();
    return applicationContext;
  }

  public ApplicationContextProvider(AppModule module, javax.inject.Provider<Application> applicationProvider) {
          this.module = module;
          this.applicationProvider = applicationProvider;
        }
}
