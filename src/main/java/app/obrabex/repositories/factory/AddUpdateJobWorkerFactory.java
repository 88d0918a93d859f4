/*
 * Supplies a new AddUpdateJobWorker.AddUpdateJobWorkerFactory on each get() call. It forwards the
 * JobApi2 and ParseErrors providers without calling them.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.AddUpdateJobWorker;

import javax.inject.Provider;

public final class AddUpdateJobWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<JobApi2> repoProvider;

    @Override
    public Object get() {
        return new AddUpdateJobWorker.AddUpdateJobWorkerFactory(repoProvider, dataProvider);
    }
    /**
     * Stores the providers only; nothing is resolved until the nested factory uses them.
     */
    public AddUpdateJobWorkerFactory(Provider<JobApi2> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
