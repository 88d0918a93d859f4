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
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super WalletInfo, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion);

    /**
     * Takes no amount; onSuccess gets the updated SelfUserOutput together with a Double.
     */
    Object withdrawFunds(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.p_2<? super SelfUserOutput, ? super Double, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion);

    /**
     * onComplete carries no value, so the new payment method is not handed back.
     */
    Object addPaymentMethod(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            PaymentMethodInput paymentMethodInput,
            q.p.d<? super q.m> $completion
    );

    /**
     * Job assignment sits beside the wallet calls; the resulting JobOutput arrives through
     * onSuccess.
     */
    Object assignJob(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super JobOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            JobAssignmentInput assignmentInput,
            q.p.d<? super q.m> $completion
    );

}
