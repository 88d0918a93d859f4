package app.obrabex.authentication.vm

internal class ChangePhoneUserContinuation(
    private val viewModel: ChangePhoneViewModel,
    private val onStart: (Throwable) -> Unit,
    private val onResult: (Throwable) -> Unit
) {

    suspend fun run() {
        // Only the phone field is filled from the loaded user.
        viewModel.phoneUsecase.loadSelfUser(onStart = onStart, onDone = {
            viewModel.phoneNumber.set(it.phone)
        }, onFailed = onResult)
    }
}
