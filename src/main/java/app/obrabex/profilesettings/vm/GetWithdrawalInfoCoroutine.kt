package app.obrabex.profilesettings.vm

internal suspend fun PaymentInformationViewModel.getWithdrawalInfoCoroutine(
    onSuccess: (Throwable?) -> Unit,
    onError: (Throwable?) -> Unit
) {
    // Sends id 0 when no withdrawal method is set; the loaded result is bound here.
    paymentUsecase.getWithdrawalMethod(onSuccess, {
        bindInformation(withdrawalMethod = it)
    }, onError, withdrawalMethod?.id ?: 0)
}
