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
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super WithdrawalMethodOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int methodId,
            WithdrawalMethodInput input,
            q.p.d<? super q.m> $completion);

    Object saveWithdrawalMethod(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super WithdrawalMethodOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            WithdrawalMethodInput input,
            q.p.d<? super q.m> $completion);
}
