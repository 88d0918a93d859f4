package app.obrabex.profilesettings.vm

internal suspend fun PaymentInformationViewModel.removeWithdrawalInfoCoroutine(
    onSuccess: (Throwable?) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable?) -> Unit
) {
    // Deletes by the withdrawal method's id, or 0 when none is set.
    paymentUsecase.deleteWithdrawalMethod(onSuccess, { onComplete() }, onError, withdrawalMethod?.id ?: 0)
}
