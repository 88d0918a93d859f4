/*
 * Returns a new HttpLoggingInterceptor on each get() call; no level is set here, so the
 * interceptor's own default level applies.
 */
package app.obrabex.di;

public final class LoggingInterceptorProvider implements javax.inject.Provider {
  public final AppModule module;

  @Override
  public Object get() {
    // Logging interceptor built with its default logger
    return new okhttp3.logging.HttpLoggingInterceptor();
  }

  public LoggingInterceptorProvider(AppModule module) {
          this.module = module;
        }
}
