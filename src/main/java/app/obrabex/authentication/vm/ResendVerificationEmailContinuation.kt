package app.obrabex.authentication.vm

internal class ResendVerificationEmailContinuation(
    private val viewModel: UpdateProfileViewModel,
    private val onFailure: (Throwable) -> Unit,
    private val onSuccess: () -> Unit,
    private val onResult: (Throwable) -> Unit
) {

    /**
     * Calls resendVerificationEmail on the repository, passing the three callbacks straight through.
     */
    suspend fun run() {
        viewModel.editProfileUsecase.resendVerificationEmail(onFailure, onSuccess, onResult)
    }
}
