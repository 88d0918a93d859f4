/*
 * Assembles a new OkHttpClient on every get() call from four interceptors taken from the injected
 * providers, with 30-second connect, read and write timeouts. The API-key, session-auth and
 * language interceptors are added before the logging one, and OkHttp runs application interceptors
 * in the order they are added.
 */
package app.obrabex.di;

import java.util.concurrent.TimeUnit;

import app.api.interceptors.AuthHeaderInterceptor;
import app.api.interceptors.ParamInterceptor;
import app.api.interceptors.ParamInterceptor2;

public final class OkHttpClientProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  public final javax.inject.Provider<ParamInterceptor> apiKeyProvider;

  public final javax.inject.Provider<AuthHeaderInterceptor> sessionAuthProvider;

  public final javax.inject.Provider<ParamInterceptor2> languageInterceptorProvider;

  @Override
  public Object get() {
    // Each provider is asked once per client build, so the client holds whatever instances those
    // providers hand out at that moment.
    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    ParamInterceptor keyAuth = apiKeyProvider.get();
    AuthHeaderInterceptor sessionAuth = sessionAuthProvider.get();
    ParamInterceptor2 languageInterceptor = languageInterceptorProvider.get();
    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // Each of the three timeouts is 30 seconds, and a connect, read or write that stalls beyond
    // that fails the call with an IOException.
    builder.connectTimeout(30L, unit);
    builder.readTimeout(30L, unit);
    builder.writeTimeout(30L, unit);
    // Order matters here: because logging is added last, it sees each request after the key, auth
    // and language parameters have been applied.
    builder.addInterceptor(keyAuth);
    builder.addInterceptor(sessionAuth);
    builder.addInterceptor(languageInterceptor);
    builder.addInterceptor(loggingInterceptor);
    return builder.build();
  }

  public OkHttpClientProvider(AppModule module,
                              javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
                              javax.inject.Provider<ParamInterceptor> apiKeyProvider,
                              javax.inject.Provider<AuthHeaderInterceptor> sessionAuthProvider,
                              javax.inject.Provider<ParamInterceptor2> languageInterceptorProvider) {
          this.module = module;
          this.loggingInterceptorProvider = loggingInterceptorProvider;
          this.apiKeyProvider = apiKeyProvider;
          this.sessionAuthProvider = sessionAuthProvider;
          this.languageInterceptorProvider = languageInterceptorProvider;
        }
}
