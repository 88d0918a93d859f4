/*
 * Fetches a withdrawal method by the current method's id, or 0 when none is set, and binds the
 * result through bindInformation.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

internal suspend fun PaymentInfoViewModel.getWithdrawalInfoCoroutine(
    onSuccess: (Boolean) -> Unit,
    onError: (Message) -> Unit
) {
    paymentUsecase.getWithdrawalMethod(onSuccess, {
        bindInformation(withdrawalMethod = it)
    }, onError, withdrawalMethod?.id ?: 0)
}
