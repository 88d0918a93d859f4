package app.obrabex.repository;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.Message;

public interface JobAlertViewModel {
    /**
     * Only creation takes pushToken, declared as an int; updateJobAlert takes just the input.
     */
    Object createJobAlert(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        int pushToken,
        JobAlertInput input,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object updateJobAlert(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        JobAlertInput input,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
