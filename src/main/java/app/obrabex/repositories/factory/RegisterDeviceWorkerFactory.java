/*
 * Supplies a new dependency-free RegisterDeviceWorker.Factory on each get() call.
 */
package app.obrabex.repositories.factory;

import app.obrabex.repositories.worker.RegisterDeviceWorker;

import javax.inject.Provider;

public final class RegisterDeviceWorkerFactory implements Provider {

    /**
     * Holder.INSTANCE is one shared provider, created when Holder is first used.
     */
    public static final class Holder {
        public static final RegisterDeviceWorkerFactory INSTANCE = new RegisterDeviceWorkerFactory();
    }
    @Override
    public Object get() {
        return new RegisterDeviceWorker.Factory();
    }
}
