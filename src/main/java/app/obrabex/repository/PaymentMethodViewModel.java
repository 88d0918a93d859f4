package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;

/**
 * The load calls return their object through onSuccess. setDefaultPaymentMethod and
 * deletePaymentMethod signal only onComplete and carry no updated data back.
 */
public interface PaymentMethodViewModel {
    Object loadPaymentMethod(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super PaymentMethodOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int data,
            q.p.d<? super q.m> $completion);

    /**
     * Loads a withdrawal method, not a payment method, from the int passed as data.
     */
    Object loadWithdrawalMethod(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super WithdrawalMethodOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int data,
            q.p.d<? super q.m> $completion);

    Object setDefaultPaymentMethod(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            int methodId,
            q.p.d<? super q.m> $completion);

    Object deletePaymentMethod(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            int methodId,
            q.p.d<? super q.m> $completion);
}
