/*
 * Each get() builds a new OkHttpClient from a fresh ParamInterceptor and logging interceptor taken
 * from their providers. The two interceptors and the timeouts are the only settings changed from
 * OkHttp's defaults.
 */
package app.obrabex.di;

import app.api.interceptors.ParamInterceptor;

import java.util.concurrent.TimeUnit;

public final class HttpClientProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
    public final javax.inject.Provider<ParamInterceptor> keyAuthProvider;

    public HttpClientProvider(AppModule appModule, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, javax.inject.Provider<ParamInterceptor> keyAuthProvider) {
        this.module = appModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.keyAuthProvider = keyAuthProvider;
    }

    @Override
    public Object get() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();
        ParamInterceptor keyAuth = this.keyAuthProvider.get();
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Three 30-second timeouts: connect, read and write.
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees the request after ParamInterceptor has handled it, and swapping these two
        // lines would log the request as it was before that step.
        builder.addInterceptor(keyAuth);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }
}
