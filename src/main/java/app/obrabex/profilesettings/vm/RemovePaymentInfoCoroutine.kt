/*
 * Deletes the payment method by the current method's id, or 0 when none is set; on completion it
 * just runs onComplete.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

internal suspend fun PaymentInfoViewModel.removePaymentInfoCoroutine(
    onSuccess: (Boolean) -> Unit,
    onComplete: () -> Unit,
    onError: (Message) -> Unit
) {
    paymentUsecase.deletePaymentMethod(onSuccess, { onComplete() }, onError, paymentMethod?.id ?: 0)
}
