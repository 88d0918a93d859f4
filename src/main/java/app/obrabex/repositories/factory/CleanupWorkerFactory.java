package app.obrabex.repositories.factory;

import app.obrabex.repositories.worker.CleanupWorker;

import javax.inject.Provider;

/**
 * This is a helper class that provides a factory for CleanupWorker which will
 * be hand off to worker requests
 */
public final class CleanupWorkerFactory implements Provider {

    /**
     * The factory has no dependencies, so one shared instance is enough. get still returns a new
     * CleanupWorker factory each time.
     */
    public static final class Holder {
        public static final CleanupWorkerFactory INSTANCE = new CleanupWorkerFactory();


    }

    @Override
    public Object get() {
        return new CleanupWorker.Factory();
    }
    
}
