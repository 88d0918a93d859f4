package app.obrabex.di;

import app.api.interceptors.ConverterFactory;

/**
 * Same assembly as RetrofitProvider, differing only in the base address; the client comes from
 * clientProvider.
 */
public final class MapsRetrofitProvider implements p.a.a {
    public final p.a.a<s.c0> clientProvider;
    public final p.a.a<n.i.d.k_2> gsonProvider;
    public final AppModule module;

    public MapsRetrofitProvider(AppModule appModule, p.a.a<n.i.d.k_2> provider, p.a.a<s.c0> clientProvider) {
        this.module = appModule;
        this.gsonProvider = provider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        n.i.d.k_2 gson = this.gsonProvider.get();
        s.c0 client = this.clientProvider.get();
        w.b0.b builder = new w.b0.b();
        // The trailing slash is kept so relative endpoint paths resolve under this base address.
        builder.a("https://maps.googleapis.com/maps/api/");
        n.l.a.a.a.a.c_2 callAdapterFactory = new n.l.a.a.a.a.c_2(null);
        builder.e.add(callAdapterFactory);
        ConverterFactory converterFactory = new ConverterFactory(gson, null);
        builder.d.add(converterFactory);
        builder.c(client);
        w.b0 retrofit = builder.b();
        return retrofit;
    }
}
