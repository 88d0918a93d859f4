package app.obrabex.repository;

import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

/**
 * loadDispute and reloadDispute share one signature, with the int argument named data.
 * loadResponses takes the dispute id and returns a list through onSuccess.
 */
public interface DisputeViewModel {
    Object loadDispute(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super DisputeOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int data,
            q.p.d<? super q.m> $completion);

    Object loadResponses(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super List<DisputeResponseOutput>, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int disputeId,
            q.p.d<? super q.m> $completion);

    Object reloadDispute(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super DisputeOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int data,
            q.p.d<? super q.m> $completion);
}
