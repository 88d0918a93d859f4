/*
 * Requests the payment method for the view model's current paymentMethod id, or 0 when none is
 * set, and passes the result to bindInformation.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodOutput

internal suspend fun paymentInfoCoroutine(viewModel: PaymentInfoViewModel, onLoading: (Boolean) -> Unit, onError: (sever: Message) -> Unit) {
    viewModel.paymentUsecase.getPaymentMethod(onLoading, { paymentMethodOutput: PaymentMethodOutput -> viewModel.bindInformation(paymentMethodOutput) }, onError, viewModel.paymentMethod?.id?:0)
}
