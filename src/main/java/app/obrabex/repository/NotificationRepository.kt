/*
 * Declares notification state: suspend fetches of the profile and the unread count, a LiveData
 * stream of the unread count, and an ObservableBoolean. These sit on top of the members inherited
 * from NotificationChannelManager.
 */
package app.obrabex.repository

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationUnreadCount
import app.obrabex.datainterfaces.models.SelfUserOutput

/**
 * Also inherits NotificationChannelManager's members, so an implementation must provide those as
 * well.
 */
interface NotificationRepository : NotificationChannelManager {
    suspend fun fetchNotificationProfile(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput) -> Unit, onError: (Message) -> Unit)

    suspend fun fetchUnreadCount(onLoading: (Boolean) -> Unit, onSuccess: (NotificationUnreadCount) -> Unit, onError: (Message) -> Unit)

    /**
     * The signed-in flag, observable for data binding.
     */
    val loadingState: ObservableBoolean

    /**
     * Emits the count as a plain Int, while fetchUnreadCount delivers a NotificationUnreadCount
     * object.
     */
    fun observeUnreadCount(): LiveData<Int>
}
