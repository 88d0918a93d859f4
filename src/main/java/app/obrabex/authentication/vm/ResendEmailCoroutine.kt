package app.obrabex.authentication.vm

class ResendEmailCoroutine(
    private val viewModel: AuthVerificationViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onCancel: () -> Unit,
    private val onError: (Any) -> Unit
) {
    suspend fun resendEmail() {
        // Takes no input; only the three callbacks are passed through.
        viewModel.verificationUsecase.resendEmailPin(onSuccess, onCancel, onError)
    }
}
