/*
 * Returns the process-wide WorkManager singleton for the injected Context. WorkManager.getInstance
 * throws IllegalStateException if WorkManager was never initialized and no on-demand configuration
 * is available.
 */
package app.obrabex.di;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final AppModule module;

    public WorkManagerProvider(AppModule appModule, javax.inject.Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        WorkManager instance = WorkManager.getInstance(context);
        return instance;
    }
}
