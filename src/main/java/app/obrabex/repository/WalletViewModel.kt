/*
 * Declares the wallet screen's model: payment methods as a Listing, plus suspend calls for wallet
 * info, the current user, adding a payment method and accepting a job offer. Every suspend call
 * reports loading state and Message errors through callbacks, so the screen needs no return
 * values.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.JobAssignmentInput
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodInput
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.WalletInfo

interface WalletViewModel {
    /**
     * Returned synchronously as a Listing, unlike the callback-based calls below.
     */
    fun getPaymentMethods(): Listing<PaymentMethodOutput>

    suspend fun getWalletInfo(onLoading: (Boolean) -> Unit, onSuccess: (WalletInfo) -> Unit, onError: (Message) -> Unit)

    /**
     * Takes no amount; onSuccess gets the updated SelfUserOutput together with a Double.
     */
    suspend fun getUser(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput, Double) -> Unit, onError: (Message) -> Unit)

    /**
     * onComplete carries no value, so the new payment method is not handed back.
     */
    suspend fun addPaymentMethod(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, paymentMethodInput: PaymentMethodInput)

    /**
     * Job assignment sits beside the wallet calls; the resulting JobOutput arrives through
     * onSuccess.
     */
    suspend fun acceptAnOfferForJob(onLoading: (Boolean) -> Unit, onSuccess: (JobOutput) -> Unit, onError: (Message) -> Unit, assignmentInput: JobAssignmentInput)

}
