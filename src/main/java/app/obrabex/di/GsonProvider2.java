package app.obrabex.di;

import app.obrabex.data.paging.ParseErrors;

/**
 * Each get() takes the current Gson from gsonProvider and wraps it in a new ParseErrors.
 */
public final class GsonProvider2 implements javax.inject.Provider {
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final AppModule module;

    public GsonProvider2(AppModule appModule, javax.inject.Provider<com.google.gson.Gson> provider) {
        this.module = appModule;
        this.gsonProvider = provider;
    }

    @Override
    public Object get() {
        com.google.gson.Gson gson = this.gsonProvider.get();
        return new ParseErrors(gson);
    }
}
