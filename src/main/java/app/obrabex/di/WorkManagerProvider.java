package app.obrabex.di;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkManagerProvider implements p.a.a {
    public final p.a.a<Context> contextProvider;
    public final AppModule module;

    public WorkManagerProvider(AppModule appModule, p.a.a<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // getInstance returns the process-wide WorkManager, so repeated get() calls yield the same
        // object though nothing is cached here.
        WorkManager instance = WorkManager.getInstance(context);
        return instance;
    }
}
