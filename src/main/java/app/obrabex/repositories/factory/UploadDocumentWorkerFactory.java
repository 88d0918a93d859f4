package app.obrabex.repositories.factory;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.UploadDocumentWorker;

import javax.inject.Provider;

/**
 * This is a helper class that provides a factory for UploadDocumentWorker which will
 * be hand off to worker requests
 */
public final class UploadDocumentWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<NotificationApi> repoProvider;

    @Override
    public Object get() {
        // A new factory is built per call. The NotificationApi and ParseErrors providers are
        // passed unresolved, so each worker gets instances when it is created.
        return new UploadDocumentWorker.Factory(repoProvider, dataProvider);
    }

    public UploadDocumentWorkerFactory(Provider<NotificationApi> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }


}
