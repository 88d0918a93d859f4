/*
 * Declares a single update of one notification setting, sent as a NotificationInput in a suspend
 * call.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput

interface NotificationSubmitApi {
	/**
	 * Suspend call that returns nothing useful; success and failure are reported only through
	 * onSuccess and onError.
	 */
	suspend fun updateNotification(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, notificationInput: NotificationInput)
}
