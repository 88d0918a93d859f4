package app.obrabex.repositories.factory;

import app.obrabex.repositories.worker.CompressImageWorker;

import javax.inject.Provider;

/**
 * This is a helper class that provides a factory for CompressImageWorker which will
 * be hand off to worker requests
 */
public final class CompressImageWorkerFactory implements Provider {

    /**
     * The factory has no dependencies, so one shared instance is enough. get still returns a new
     * CompressImageWorker factory each time.
     */
    public static final class Holder {
        public static final CompressImageWorkerFactory INSTANCE = new CompressImageWorkerFactory();


    }
    @Override
    public Object get() {
        return new CompressImageWorker.Factory();
    }


}
