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
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super PaymentMethodOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int data,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Loads a withdrawal method, not a payment method, from the int passed as data.
     */
    Object loadWithdrawalMethod(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super WithdrawalMethodOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int data,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object setDefaultPaymentMethod(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int methodId,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object deletePaymentMethod(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int methodId,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
