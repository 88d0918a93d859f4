/*
 * Loads notification preferences through NotificationListApi and turns each returned
 * NotificationInput into a Notification row with a localized category title. The init block sets
 * the title and a loading state before anything is fetched. load launches on scope and gives
 * getNotificationSettings three handlers: one for loading progress, one for items and one for
 * errors.
 */
package app.obrabex.profilesettings.vm

import android.app.Application

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput
import app.obrabex.repository.NotificationListApi
import app.base.vm.ListViewModel2
import app.wallet.model.Notification

import com.app.aydo.R

import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    application: Application,
    private val usecase: NotificationListApi
) : ListViewModel2<Notification>(application) {

    init {
        title.set(getString2(R.string.notification_settings))
        // empty is cleared up front so the empty state does not show before the first result
        // arrives.
        empty.set(false)
        loading.set(true)
    }

    override fun load(updateView: () -> Unit) {
        scope.launch {
            // The loading handler is built from updateView, so progress changes redraw the screen.
            val loadingHandler: (Boolean) -> Unit = createLoadingHandler(updateView)

            val itemsHandler: (List<NotificationInput>) -> Unit = {
                val list = mutableListOf<Notification>()
                for (i in it) {
                    // Categories 0 to 4 map to fixed string resources. Any other value still adds
                    // a row, but with an empty title; category 7, for example, gives a
                    // Notification titled "".
                    val title = when (i.notificationCategory) {
                        0 -> getString2(R.string.job_notifications)
                        1 -> getString2(R.string.payment_notifications)
                        2 -> getString2(R.string.dispute_notifications)
                        3 -> getString2(R.string.policy_notifications)
                        4 -> getString2(R.string.general_notifications)
                        else -> ""
                    }
                    val item = Notification(
                        i.notificationCategory,
                        title,
                        i.email,
                        i.sms,
                        i.push
                    )
                    list.add(item)
                }

                items.value = list
                updateEmptyState()
                updateView()
            }
            // On failure the list is replaced with an empty one so old rows don't stay visible,
            // and the error's code and message go to showError.
            val errorHandler: (Message) -> Unit = {
                items.value = mutableListOf()
                showError(it.code, it.message)
                updateView()
            }

            usecase.getNotificationSettings(
                loadingHandler,
                itemsHandler,
                errorHandler
            )
        }
    }
}
