/*
 * Declares one suspend operation that posts a reply built from a ReplyInput, reporting loading
 * state, the resulting ReplyOutput or a Message through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReplyInput
import app.obrabex.datainterfaces.models.ReplyOutput

interface ReplyViewModel {
    /**
     * Takes the dispute, job and user ids as separate ints. Keep their order, since all three
     * share one type.
     */
    suspend fun addReply(onLoading: (Boolean) -> Unit, onSuccess: (ReplyOutput) -> Unit, onError: (Message) -> Unit, disputeResponse: ReplyInput, disputeId: Int, jobId: Int, userId: Int)

}
