/*
 * Supplies a new UpdateUserDocsWorker.Factory on each get() call. It forwards three providers
 * unresolved: ProfileApi, SessionPrefs and ParseErrors, so the worker's factory can reach the API
 * and the stored session.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.UpdateUserDocsWorker;
import app.obrabex.storage.SessionPrefs;

import javax.inject.Provider;

public final class UpdateUserDocsWorkerFactory implements Provider {
    public final Provider<ParseErrors> dataProvider;
    public final Provider<ProfileApi> repoProvider;
    public final Provider<SessionPrefs> userProvider;

    /**
     * The argument order (repository, user, data) is the same order get() passes to the nested
     * factory.
     */
    public UpdateUserDocsWorkerFactory(Provider<ProfileApi> repository, Provider<SessionPrefs> user, Provider<ParseErrors> data) {
        super();
        this.repoProvider = repository;
        this.userProvider = user;
        this.dataProvider = data;
    }


    @Override
    public Object get() {
        return new UpdateUserDocsWorker.Factory(repoProvider, userProvider, dataProvider);
    }

}
