/*
 * Builds a NotificationInput from the current notification id and the visible, empty and enabled
 * flags, then sends it through notificationUsecase.updateNotification; the flags are read when
 * execute runs.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput

class SaveNotificationCoroutine(
    private val viewModel: NotificationViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone:    () -> Unit,
    private val onResult:  (Message) -> Unit,
) {
    suspend fun execute() {
        val notification = viewModel.notification
        val input = NotificationInput(
            notification.id,
            viewModel.isVisible.get(),
            viewModel.isEmpty.get(),
            viewModel.isEnabled.get(),
        )
        viewModel.notificationUsecase.updateNotification(onLoading, onDone, onResult, input)
    }
}
