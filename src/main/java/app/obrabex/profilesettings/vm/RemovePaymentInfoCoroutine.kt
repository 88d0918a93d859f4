package app.obrabex.profilesettings.vm

internal suspend fun PaymentInformationViewModel.removePaymentInfoCoroutine(
    onSuccess: (Throwable?) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable?) -> Unit
) {
    // Sends id 0 in place of a missing payment method.
    paymentUsecase.deletePaymentMethod(onSuccess, { onComplete() }, onError, paymentMethod?.id ?: 0)
}
