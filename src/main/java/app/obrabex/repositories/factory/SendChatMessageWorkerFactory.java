/*
 * Supplies a new SendChatMessageWorker.Factory on each get() call. It passes the MessageDao and
 * ParseErrors providers through unresolved.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.SendChatMessageWorker;

import javax.inject.Provider;

public final class SendChatMessageWorkerFactory implements Provider {
    public final Provider<MessageDao> repoProvider;
    public final Provider<ParseErrors> dataProvider;


    @Override
    public Object get() {
        return new SendChatMessageWorker.Factory(repoProvider, dataProvider);
    }


    /**
     * Stores the providers only; get() forwards the MessageDao provider first, then the
     * ParseErrors provider.
     */
    public SendChatMessageWorkerFactory(Provider<MessageDao> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
