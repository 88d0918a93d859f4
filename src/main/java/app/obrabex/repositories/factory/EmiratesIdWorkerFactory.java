/*
 * Supplies a new EmiratesIdWorker.Factory on each get() call. It forwards the ProfileApi and
 * ParseErrors providers without resolving them.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.EmiratesIdWorker;

import javax.inject.Provider;

public final class EmiratesIdWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<ProfileApi> repoProvider;
    @Override
    public Object get() {
        return new EmiratesIdWorker.Factory(repoProvider, dataProvider);
    }

    /**
     * Keeps the providers only; get() passes them in repository-then-data order.
     */
    public EmiratesIdWorkerFactory(Provider<ProfileApi> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
