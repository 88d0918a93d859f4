/*
 * Declares dispute calls: list disputes page by page, open one, read its detail and responses,
 * reply to it, and escalate it to an admin.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.DisputeInput;
import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.DisputeResponseInput;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.DisputesPage;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface DisputeApi {

    /**
     * status is a boxed Integer and so may be null, unlike size; cursor is the String paging
     * position.
     */
    Deferred<Response<DisputesPage>> getDisputes(Integer status, int size, String cursor);

    /**
     * Every call after the list addresses a dispute by its int id, except createDispute.
     */
    Deferred<Response<DisputeResponseOutput>> addResponseToDispute(int id, DisputeResponseInput input);

    Deferred<Response<DisputeOutput>> createDispute(DisputeInput input);

    Deferred<Response<DisputeOutput>> escalateDisputeToAdmin(int id);

    Deferred<Response<DisputeOutput>> getDisputeDetail(int id);

    Deferred<Response<List<DisputeResponseOutput>>> getDisputeResponses(int id);

}
