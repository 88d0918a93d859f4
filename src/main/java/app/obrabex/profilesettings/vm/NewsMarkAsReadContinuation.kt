/*
 * Asks the news use case to mark all news as read, forwarding the caller's loading, success and
 * error callbacks unchanged.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

suspend fun NewsMarkAsReadContinuation(viewModel: NewsDetailViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
    viewModel.newsUsecase.markAllAsRead(
        onLoading = setLoading,
        onSuccess = onSuccess,
        onError = onError
    )
}
