package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

class LogoutRunner(
    private val viewModel: SettingsViewModel,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Message) -> Unit,
) {
    suspend fun run() {
        // Each callback forwards to its constructor argument, and errors arrive as a Message
        // rather than a string.
        viewModel.settingsUsecase.signout(
            onLoading = { loading -> onLoadingChanged(loading) },
            onSuccess = { onComplete() },
            onError = { msg -> onError(msg) }
        )
    }
}
