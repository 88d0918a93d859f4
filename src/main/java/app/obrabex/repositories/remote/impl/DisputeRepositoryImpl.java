/*
 * Implements DisputeApi by forwarding each call to the disputes API fixed at construction.
 * Disputes are listed a page at a time by offset, limit and search text, read or escalated by id,
 * and created from an input body. Responses are added to and listed for a dispute by its id. The
 * class holds no state beyond the API reference, and only the methods that take a body null-check
 * their input.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.DisputeInput;
import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.DisputeResponseInput;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.DisputesPage;
import app.obrabex.api.DisputeApi;
import app.obrabex.repositories.remote.api.DisputesApi;

import java.util.List;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class DisputeRepositoryImpl implements DisputeApi {
    public final DisputesApi disputesApi;

    public DisputeRepositoryImpl(DisputesApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        disputesApi = api;
    }

    @Override
    public Deferred<Response<DisputesPage>> getDisputes(Integer offset, int limit,
                                            String search) {
        // offset is a boxed Integer and may be null, while limit is a primitive and is always
        // sent; search is forwarded as given.
        return disputesApi.getDisputes(offset, limit, search);
    }

    @Override
    public Deferred<Response<DisputeOutput>> getDisputeDetail(int disputeId) {
        return disputesApi.getDisputeDetail(disputeId);
    }

    @Override
    public Deferred<Response<DisputeOutput>> createDispute(DisputeInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return disputesApi.createDispute(body);
    }

    @Override
    public Deferred<Response<DisputeResponseOutput>> addResponseToDispute(int disputeId,
                                                              DisputeResponseInput body) {
        // Only the body is checked; the dispute id is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(body, "body");
        return disputesApi.addResponseToDispute(disputeId, body);
    }

    @Override
    public Deferred<Response<List<DisputeResponseOutput>>> getDisputeResponses(int disputeId) {
        return disputesApi.getDisputeResponses(disputeId);
    }

    @Override
    public Deferred<Response<DisputeOutput>> escalateDisputeToAdmin(int disputeId) {
        return disputesApi.escalateDisputeToAdmin(disputeId);
    }
}
