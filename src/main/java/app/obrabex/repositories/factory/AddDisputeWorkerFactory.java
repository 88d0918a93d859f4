/*
 * Supplies a new AddDisputeWorker.AddDisputeWorkerFactory on every get() call. It passes along the
 * DisputeApi and ParseErrors providers unresolved, so each dependency is obtained later by that
 * factory.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.AddDisputeWorker;

import javax.inject.Provider;

public final class AddDisputeWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<DisputeApi> repoProvider;

    @Override
    public Object get() {
        return new AddDisputeWorker.AddDisputeWorkerFactory(repoProvider, dataProvider);
    }

    /**
     * Stores the providers only; get() forwards them in repository-then-data order.
     */
    public AddDisputeWorkerFactory(Provider<DisputeApi> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
