package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.WithdrawalMethodInput;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;

/**
 * Both methods report the resulting WithdrawalMethodOutput through onSuccess.
 */
public interface WithdrawalMethodViewModel {
    /**
     * Takes a methodId besides the input, unlike saveWithdrawalMethod, which takes only the input.
     */
    Object addWithdrawalMethod(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super WithdrawalMethodOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int methodId,
            WithdrawalMethodInput input,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object saveWithdrawalMethod(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super WithdrawalMethodOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            WithdrawalMethodInput input,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
