/*
 * Opens the named SharedPreferences file through the injected Context in mode 0, which is
 * MODE_PRIVATE. Android caches preferences by name within a process, so every get() returns the
 * same object.
 */
package app.obrabex.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final AppModule module;

    public PrefsProvider(AppModule appModule, javax.inject.Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        SharedPreferences sharedPreferences = context.getSharedPreferences("Aydo", 0);
        return sharedPreferences;
    }
}
