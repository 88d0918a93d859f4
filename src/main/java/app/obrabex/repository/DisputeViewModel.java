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
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super DisputeOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int data,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object loadResponses(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super List<DisputeResponseOutput>, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int disputeId,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object reloadDispute(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super DisputeOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int data,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
