package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message

internal class ResendVerificationEmailContinuation(
    private val viewModel: UpdateProfileViewModel,
    private val onFailure: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onResult: (Message) -> Unit
) {

    /**
     * Calls resendVerificationEmail on the repository, passing the three callbacks straight through.
     */
    suspend fun run() {
        viewModel.editProfileUsecase.resendVerificationEmail(onFailure, onSuccess, onResult)
    }
}
