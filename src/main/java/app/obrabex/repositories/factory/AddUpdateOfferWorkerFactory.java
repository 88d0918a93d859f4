/*
 * Supplies a new AddUpdateOfferWorker.AddUpdateOfferWorkerFactory on each get() call. It passes
 * the OfferApi and ParseErrors providers through unresolved.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.AddUpdateOfferWorker;

import javax.inject.Provider;

public final class AddUpdateOfferWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<OfferApi> repoProvider;
    @Override
    public Object get() {
        return new AddUpdateOfferWorker.AddUpdateOfferWorkerFactory(repoProvider, dataProvider);
    }

    /**
     * Keeps the providers only; get() forwards them in repository-then-data order.
     */
    public AddUpdateOfferWorkerFactory(Provider<OfferApi> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
