package app.obrabex.di;

import java.util.concurrent.TimeUnit;

import app.api.interceptors.AuthHeaderInterceptor;
import app.api.interceptors.ParamInterceptor;
import app.api.interceptors.ParamInterceptor2;

public final class OkHttpClientProvider implements p.a.a {
  public final AppModule module;

  public final p.a.a<s.s0.b> loggingInterceptorProvider;

  public final p.a.a<ParamInterceptor> apiKeyProvider;

  public final p.a.a<AuthHeaderInterceptor> sessionAuthProvider;

  public final p.a.a<ParamInterceptor2> languageInterceptorProvider;

  @Override
  public Object get() {
    // Each call pulls from all four providers and builds a separate client, so interceptors are
    // not shared between clients.
    s.s0.b loggingInterceptor = loggingInterceptorProvider.get();
    ParamInterceptor keyAuth = apiKeyProvider.get();
    AuthHeaderInterceptor sessionAuth = sessionAuthProvider.get();
    ParamInterceptor2 languageInterceptor = languageInterceptorProvider.get();
    s.c0.a builder = new s.c0.a();
    TimeUnit unit = TimeUnit.SECONDS;
    // The three builder settings use the same value, 30 seconds each.
    builder.c(30L, unit);
    builder.d(30L, unit);
    builder.e(30L, unit);
    // Interceptors are registered in this order: key, session auth, language, then logging.
    // Logging is last, after the three that add parameters.
    builder.a(keyAuth);
    builder.a(sessionAuth);
    builder.a(languageInterceptor);
    builder.a(loggingInterceptor);
    return new s.c0(builder);
  }

  public OkHttpClientProvider(AppModule module,
                              p.a.a<s.s0.b> loggingInterceptorProvider,
                              p.a.a<ParamInterceptor> apiKeyProvider,
                              p.a.a<AuthHeaderInterceptor> sessionAuthProvider,
                              p.a.a<ParamInterceptor2> languageInterceptorProvider) {
          this.module = module;
          this.loggingInterceptorProvider = loggingInterceptorProvider;
          this.apiKeyProvider = apiKeyProvider;
          this.sessionAuthProvider = sessionAuthProvider;
          this.languageInterceptorProvider = languageInterceptorProvider;
        }
}
