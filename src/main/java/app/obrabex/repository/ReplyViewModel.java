package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ReplyInput;
import app.obrabex.datainterfaces.models.ReplyOutput;

public interface ReplyViewModel {
    /**
     * Takes the dispute, job and user ids as separate ints. Keep their order, since all three
     * share one type.
     */
    Object postReply(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super ReplyOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            ReplyInput disputeResponse,
            int disputeId,
            int jobId,
            int userId,
            q.p.d<? super q.m> $completion);

}
