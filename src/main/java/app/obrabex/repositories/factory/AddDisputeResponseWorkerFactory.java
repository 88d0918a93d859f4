/*
 * Supplies a new AddDisputeResponseWorker.AddDisputeResponseWorkerFactory on every get() call. It
 * hands that factory the DisputeApi and ParseErrors providers as they are, without resolving
 * either one here.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.AddDisputeResponseWorker;

import javax.inject.Provider;

public final class AddDisputeResponseWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<DisputeApi> repoProvider;

    @Override
    public Object get() {
        return new AddDisputeResponseWorker.AddDisputeResponseWorkerFactory(repoProvider, dataProvider);
    }

    /**
     * The two providers are only stored. Nothing is resolved until the created factory uses them.
     */
    public AddDisputeResponseWorkerFactory(Provider<DisputeApi> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
