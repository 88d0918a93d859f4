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
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super ReplyOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            ReplyInput disputeResponse,
            int disputeId,
            int jobId,
            int userId,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

}
