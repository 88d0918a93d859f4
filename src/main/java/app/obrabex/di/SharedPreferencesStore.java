package app.obrabex.di;

import android.content.SharedPreferences;

import app.obrabex.storage.SessionPrefs;

/**
 * Despite its name, contextProvider supplies SharedPreferences, not a Context; each get() builds a
 * new SessionPrefs from it and the n.i.d.k_2 instance.
 */
public final class SharedPreferencesStore implements p.a.a {
    public final p.a.a<SharedPreferences> contextProvider;
    public final p.a.a<n.i.d.k_2> gsonProvider;
    public final AppModule module;

    public SharedPreferencesStore(AppModule appModule, p.a.a<SharedPreferences> provider, p.a.a<n.i.d.k_2> gsonProvider) {
        this.module = appModule;
        this.contextProvider = provider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.contextProvider.get();
        n.i.d.k_2 gson = this.gsonProvider.get();
        return new SessionPrefs(preferences, gson);
    }
}
