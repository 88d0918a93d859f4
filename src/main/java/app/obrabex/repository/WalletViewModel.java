package app.obrabex.repository;

import app.obrabex.datainterfaces.models.JobAssignmentInput;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PaymentMethodInput;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.datainterfaces.models.WalletInfo;

public interface WalletViewModel {
    Listing<PaymentMethodOutput> getPaymentMethods();

    Object loadWallet(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super WalletInfo, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Takes no amount; onSuccess gets the updated SelfUserOutput together with a Double.
     */
    Object withdrawFunds(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function2<? super SelfUserOutput, ? super Double, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * onComplete carries no value, so the new payment method is not handed back.
     */
    Object addPaymentMethod(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            PaymentMethodInput paymentMethodInput,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );

    /**
     * Job assignment sits beside the wallet calls; the resulting JobOutput arrives through
     * onSuccess.
     */
    Object assignJob(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super JobOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            JobAssignmentInput assignmentInput,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );

}
