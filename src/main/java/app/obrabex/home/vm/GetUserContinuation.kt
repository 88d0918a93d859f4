/*
 * Fetches the notification profile into selfUser and then recomputes the unread count; loading and
 * error callbacks do nothing, so failures go unreported.
 */
package app.obrabex.home.vm

import app.obrabex.repository.NoOpBooleanCallback
import app.obrabex.repository.NoOpMessageCallback

suspend fun HomeViewModel.getUser() =
    homeUsecase.fetchNotificationProfile(
        onLoading = NoOpBooleanCallback.INSTANCE::invoke,
        onSuccess = {
            selfUser.value = it
            updateNotificationUnreadCount()
        },
        onError = NoOpMessageCallback.INSTANCE::invoke
    )
