package app.obrabex.repository;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.Message;

public interface JobAlertViewModel {
    /**
     * Only creation takes pushToken, declared as an int; updateJobAlert takes just the input.
     */
    Object createJobAlert(
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.a<q.m> onComplete,
        q.r.b.l_2<? super Message, q.m> onError,
        int pushToken,
        JobAlertInput input,
        q.p.d<? super q.m> $completion);

    Object updateJobAlert(
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.a<q.m> onComplete,
        q.r.b.l_2<? super Message, q.m> onError,
        JobAlertInput input,
        q.p.d<? super q.m> $completion);
}
