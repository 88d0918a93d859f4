/*
 * Declares three dispute operations: fetching a dispute, escalating it to an admin, and listing
 * its responses. All three are suspend calls that report through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.DisputeResponseOutput
import app.obrabex.datainterfaces.models.Message

/**
 * escalateToAdmin and getDispute share one signature, with the int argument named data.
 * getDisputeResponses takes the dispute id and returns a list through onSuccess.
 */
interface DisputeViewModel {
    /**
     * Both this call and getDispute deliver a DisputeOutput, so calling the wrong one of the two
     * still compiles.
     */
    suspend fun escalateToAdmin(onLoading: (Boolean) -> Unit, onSuccess: (DisputeOutput) -> Unit, onError: (Message) -> Unit, data: Int)

    suspend fun getDisputeResponses(onLoading: (Boolean) -> Unit, onSuccess: (List<DisputeResponseOutput>) -> Unit, onError: (Message) -> Unit, disputeId: Int)

    suspend fun getDispute(onLoading: (Boolean) -> Unit, onSuccess: (DisputeOutput) -> Unit, onError: (Message) -> Unit, data: Int)
}
