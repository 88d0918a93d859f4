/*
 * Declares a Listing of notifications returned directly, and a suspend sendMessage that takes an
 * int id and reports through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationOutput

interface NotificationViewModel {
    fun getNotifications(): Listing<NotificationOutput>

    /**
     * Reports only through callbacks: onComplete carries no value, and failures arrive as a
     * Message.
     */
    suspend fun sendMessage(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, id: Int)
}
