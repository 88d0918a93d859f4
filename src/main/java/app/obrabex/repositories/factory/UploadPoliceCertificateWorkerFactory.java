/*
 * Supplies, as an injection Provider, a new UploadPoliceCertificateWorker.Factory on each get
 * call, handing it the two providers this object was built with.
 */
package app.obrabex.repositories.factory;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.worker.UploadPoliceCertificateWorker;

public final class UploadPoliceCertificateWorkerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ProfileApi> serviceProvider;
    public final javax.inject.Provider<ParseErrors> storeProvider;

    @Override
    public Object get() {
        // Passes the providers themselves rather than their values, so no ProfileApi or
        // ParseErrors is obtained when this runs.
        return new UploadPoliceCertificateWorker.Factory(this.serviceProvider, this.storeProvider);
    }

    public UploadPoliceCertificateWorkerFactory(javax.inject.Provider<ProfileApi> serviceProvider, javax.inject.Provider<ParseErrors> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
    }
}
