/*
 * Deletes the withdrawal method by the current method's id, or 0 when none is set; on completion
 * it just runs onComplete.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

internal suspend fun PaymentInfoViewModel.removeWithdrawalInfoCoroutine(
    onSuccess: (Boolean) -> Unit,
    onComplete: () -> Unit,
    onError: (Message) -> Unit
) {
    paymentUsecase.deleteWithdrawalMethod(onSuccess, { onComplete() }, onError, withdrawalMethod?.id ?: 0)
}
