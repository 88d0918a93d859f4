/*
 * Declares a suspend load of notification settings, delivered as a list through onSuccess or as a
 * Message through onError.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput

interface NotificationListApi {
	/**
	 * Items come back as NotificationInput, the same type NotificationSubmitApi sends.
	 */
	suspend fun getNotificationSettings(onLoading: (Boolean) -> Unit, onSuccess: (List<NotificationInput>) -> Unit, onError: (Message) -> Unit)
}
