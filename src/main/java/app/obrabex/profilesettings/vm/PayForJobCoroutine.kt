/*
 * Turns the view model's current selection and a chosen payment method into a JobAssignmentInput
 * and submits it through acceptAnOfferForJob. The method type string is mapped to a numeric code,
 * and success, JobOutput errors and Message failures each go to their own callback.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.JobAssignmentInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import com.app.aydo.R

class PayForJobCoroutine(
    private val viewModel:     PaymentMethodsViewModel,
    private val paymentMethod: PaymentMethodOutput,
    private val onSuccess:     (Boolean) -> Unit,
    private val onError:       (app.obrabex.datainterfaces.models.JobOutput) -> Unit,
    private val onFailure:     (app.obrabex.datainterfaces.models.Message) -> Unit,
) {
    suspend fun execute() {
        // Código do método: 1 = crédito, 2 = PayPal, 0 = outro
        val methodCode = when (paymentMethod.methodType) {
            "credit" -> 1
            "paypal" -> 2
            else     -> 0
        }
        // selectedIndex fills the job field and pendingIndex the offer field; both are read when
        // execute runs.
        val jobIndex = viewModel.selectedIndex
        val offerId  = viewModel.pendingIndex

        // -1 in either index means nothing is selected; error 901 goes to onFailure and
        // acceptAnOfferForJob is skipped.
        if (jobIndex == -1 || offerId == -1) {
            onFailure(Message(901, viewModel.getString2(R.string.unable_to_find_job)))
            return
        }

        // Fields are positional: job, offer, method code, payment method id; a "credit" method
        // gives code 1.
        val jobAssignment = JobAssignmentInput(
            jobIndex,
            offerId,
            methodCode,
            paymentMethod.id,
        )
        viewModel.paymentMethodsUsecase.acceptAnOfferForJob(onSuccess, onError, onFailure, jobAssignment)
    }
}
