package app.obrabex.di;

import app.obrabex.data.paging.ParseErrors;

/**
 * Each get() takes the current n.i.d.k_2 from gsonProvider and wraps it in a new ParseErrors.
 */
public final class GsonProvider2 implements p.a.a {
    public final p.a.a<n.i.d.k_2> gsonProvider;
    public final AppModule module;

    public GsonProvider2(AppModule appModule, p.a.a<n.i.d.k_2> provider) {
        this.module = appModule;
        this.gsonProvider = provider;
    }

    @Override
    public Object get() {
        n.i.d.k_2 gson = this.gsonProvider.get();
        return new ParseErrors(gson);
    }
}
