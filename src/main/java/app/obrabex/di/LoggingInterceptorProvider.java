package app.obrabex.di;

/**
 * Each get call returns a new instance, and nothing is configured here.
 */
public final class LoggingInterceptorProvider implements p.a.a {
  public final AppModule module;

  @Override
  public Object get() {
    // Logging interceptor built with its default logger
    return new s.s0.b(null, 1);
  }

  public LoggingInterceptorProvider(AppModule module) {
          this.module = module;
        }
}
