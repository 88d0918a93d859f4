package app.obrabex.api;

import app.obrabex.datainterfaces.models.DisputeInput;
import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.DisputeResponseInput;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.DisputesPage;

import java.util.List;

import k.a.j0;

import w.a0;

public interface DisputeApi {

    /**
     * status is a nullable Integer while size is an int, so only status can be left null.
     */
    j0<a0<DisputesPage>> getDisputes(Integer status, int size, String cursor);

    j0<a0<DisputeResponseOutput>> addResponseToDispute(int id, DisputeResponseInput input);

    j0<a0<DisputeOutput>> createDispute(DisputeInput input);

    j0<a0<DisputeOutput>> escalateDisputeToAdmin(int id);

    j0<a0<DisputeOutput>> getDisputeDetail(int id);

    /**
     * Responses come back as one unpaged list, unlike getDisputes.
     */
    j0<a0<List<DisputeResponseOutput>>> getDisputeResponses(int id);

}
