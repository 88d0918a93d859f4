package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.ChangePhoneInput

class ChangePhoneCoroutine(
    private val viewModel: AuthVerificationViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onCancel: () -> Unit,
    private val onError: (Any) -> Unit
) {
    suspend fun changePhone() {
        // With no code entered, nothing is sent and no callback runs.
        viewModel.codeField.get()?.let { code ->
            val input = ChangePhoneInput(
                countryCode = viewModel.phone,
                phone = viewModel.email,
                code = code,
                secrets = viewModel.answers
            )

            viewModel.verificationUsecase.changePhone(onSuccess, onCancel, onError, input)
        }
    }
}
