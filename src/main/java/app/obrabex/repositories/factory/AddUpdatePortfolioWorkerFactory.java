package app.obrabex.repositories.factory;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.AddUpdatePortfolioWorker;

import javax.inject.Provider;

/**
 * This is a helper class that provides a factory for AddUpdatePortfolioWorker which will
 * be hand off to worker requests
 */
public final class AddUpdatePortfolioWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<PortfolioApi2> repoProvider;
    @Override
    public Object get() {
        // A new factory is built per call. The PortfolioApi2 and ParseErrors providers are passed
        // unresolved, so each worker gets instances when it is created.
        return new AddUpdatePortfolioWorker.Factory(repoProvider, dataProvider);
    }


    public AddUpdatePortfolioWorkerFactory(Provider<PortfolioApi2> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
