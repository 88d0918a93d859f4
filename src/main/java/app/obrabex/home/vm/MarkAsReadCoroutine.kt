/*
 * Marks one notification as read by sending its id through the list use case's sendMessage; errors
 * reach the caller as their message string.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.NotificationOutput

class MarkAsReadCoroutine(
    private val viewModel: NotificationListViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit,
    private val notification: NotificationOutput
) {
    suspend fun run() {
        viewModel
            .useCase
            .sendMessage(
                onStart,
                onComplete,
                { onError(it.message) },
                notification.id
            )
    }
}
