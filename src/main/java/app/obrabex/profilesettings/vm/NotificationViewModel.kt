/*
 * Holds the notification switch states for one category and sends them. Three ObservableBooleans
 * carry the email, SMS and push states for two-way binding. updateNotification hands this whole
 * view model and the three callbacks to SaveNotificationCoroutine and suspends until execute
 * returns.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.vm.BaseViewModel
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.NotificationSubmitApi
import app.wallet.model.Notification

/**
 * The email, SMS and push switches of one notification category
 */
class NotificationViewModel(
    application: Application,
    val notificationUsecase: NotificationSubmitApi
) : BaseViewModel(application) {

    /**
     * The category edited; must be set before [updateNotification] runs.
     */
    lateinit var notification: Notification

    /**
     * Starts as an empty string, and nothing in this class writes it.
     */
    @JvmField
    val message = ObservableField("")

    /**
     * Email switch.
     */
    @JvmField
    val isVisible = ObservableBoolean(false)

    /**
     * SMS switch.
     */
    @JvmField
    val isEmpty = ObservableBoolean(false)

    /**
     * Push switch.
     */
    @JvmField
    val isEnabled = ObservableBoolean(false)

    /**
     * Sends the three switches for the category.
     */
    suspend fun updateNotification(onLoading: (Boolean) -> Unit, onDone: () -> Unit, onError: (Message) -> Unit) {
        // A suspend function, so callers must run it from a coroutine; results arrive only through
        // the three callbacks.
        SaveNotificationCoroutine(this, onLoading, onDone, onError).execute()
    }
}
