package app.obrabex.di;

import android.content.SharedPreferences;

import app.obrabex.storage.SessionPrefs;

/**
 * Despite its name, contextProvider supplies SharedPreferences, not a Context; each get() builds a
 * new SessionPrefs from it and the Gson instance.
 */
public final class SharedPreferencesStore implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> contextProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final AppModule module;

    public SharedPreferencesStore(AppModule appModule, javax.inject.Provider<SharedPreferences> provider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = appModule;
        this.contextProvider = provider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.contextProvider.get();
        com.google.gson.Gson gson = this.gsonProvider.get();
        return new SessionPrefs(preferences, gson);
    }
}
