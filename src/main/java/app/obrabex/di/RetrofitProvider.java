package app.obrabex.di;

import app.api.interceptors.ConverterFactory;

/**
 * Builds a new instance on every get() from the n.i.d.k_2 and client providers.
 */
public final class RetrofitProvider implements p.a.a {
    public final p.a.a<s.c0> clientProvider;
    public final p.a.a<n.i.d.k_2> gsonProvider;
    public final AppModule module;

    public RetrofitProvider(AppModule appModule, p.a.a<n.i.d.k_2> provider, p.a.a<s.c0> clientProvider) {
        this.module = appModule;
        this.gsonProvider = provider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        n.i.d.k_2 gson = this.gsonProvider.get();
        s.c0 client = this.clientProvider.get();
        w.b0.b builder = new w.b0.b();
        // The base address ends with a slash, which relative endpoint paths resolve after.
        builder.a("https://stg-api.service.example/api/");
        n.l.a.a.a.a.c_2 callAdapterFactory = new n.l.a.a.a.a.c_2(null);
        // The call adapter and converter factories are appended straight to builder.e and
        // builder.d, each new per call.
        builder.e.add(callAdapterFactory);
        ConverterFactory converterFactory = new ConverterFactory(gson, null);
        builder.d.add(converterFactory);
        builder.c(client);
        w.b0 retrofit = builder.b();
        return retrofit;
    }
}
