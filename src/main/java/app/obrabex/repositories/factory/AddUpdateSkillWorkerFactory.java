/*
 * Supplies a new AddUpdateSkillWorker.Factory on each get() call. It passes the ProfileApi and
 * ParseErrors providers through without resolving them.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.AddUpdateSkillWorker;

import javax.inject.Provider;

public final class AddUpdateSkillWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<ProfileApi> repoProvider;

    @Override
    public Object get() {
        return new AddUpdateSkillWorker.Factory(repoProvider, dataProvider);
    }

    /**
     * Stores the providers only; nothing is obtained from them here.
     */
    public AddUpdateSkillWorkerFactory(Provider<ProfileApi> repository, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.dataProvider = data;
    }

}
