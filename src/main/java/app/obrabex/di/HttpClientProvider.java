package app.obrabex.di;

import common.core.data.network.api.KeyAuthInterceptor;

import java.util.concurrent.TimeUnit;

/**
 * Builds a new client on every get() from the two interceptor providers.
 */
public final class HttpClientProvider implements p.a.a {
    public final AppModule module;
    public final p.a.a<s.s0.b> loggingInterceptorProvider;
    public final p.a.a<KeyAuthInterceptor> keyAuthProvider;

    public HttpClientProvider(AppModule appModule, p.a.a<s.s0.b> loggingInterceptorProvider, p.a.a<KeyAuthInterceptor> keyAuthProvider) {
        this.module = appModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.keyAuthProvider = keyAuthProvider;
    }

    @Override
    public Object get() {
        s.s0.b loggingInterceptor = this.loggingInterceptorProvider.get();
        KeyAuthInterceptor keyAuth = this.keyAuthProvider.get();
        s.c0.a builder = new s.c0.a();
        TimeUnit unit = TimeUnit.SECONDS;
        // Three 30-second timeouts are set through c, d and e.
        builder.c(30L, unit);
        builder.d(30L, unit);
        builder.e(30L, unit);
        // Key auth is added first and the logging interceptor second.
        builder.a(keyAuth);
        builder.a(loggingInterceptor);
        return new s.c0(builder);
    }
}
