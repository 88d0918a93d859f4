/*
 * Holds home screen state as LiveData: the user, a loading flag, the latest error message and the
 * unread notification count. As a NotificationChannelManager.Listener it sets loadingState true on
 * onSuccess and false on onCancel, and stores onError messages in lastMessage. At construction it
 * observes connectivity and loadingState forever, so onCleared stops the repository and removes
 * both observers. The unread count is fetched only when updateNotificationUnreadCount is called.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.NotificationUnreadCount
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.repository.NoOpBooleanCallbackThree
import app.obrabex.repository.NotificationChannelManager
import app.obrabex.repository.NotificationRepository
import app.base.vm.BaseViewModel
import app.common.ConnectivityLiveData
import kotlinx.coroutines.launch

class HomeViewModel(
    application: Application,
    val homeUsecase: NotificationRepository
) : BaseViewModel(application), NotificationChannelManager.Listener {

    val selfUser = MutableLiveData<SelfUserOutput>()
    val loadingState = MutableLiveData<Boolean>()
    val lastMessage = MutableLiveData<Message>()
    val unreadCount = MutableLiveData<Int>()

    private val networkStatus = ConnectivityLiveData(application)
    private val networkObserver = NetworkObserver(this)
    private val loadingObserver = LoadingObserver(this)

    var selectedIndex = 2
    var backPressedFlag = false

    init {
        loadingState.value = false
        networkStatus.observeForever(networkObserver)
        loadingState.observeForever(loadingObserver)
    }

    fun isFeatureEnabled(): Boolean = homeUsecase.loadingState.get()

    fun updateNotificationUnreadCount() {
        scope.launch {
            // Loading updates are ignored, and a failed fetch sets the count to 0 instead of
            // keeping the old value.
            homeUsecase.fetchUnreadCount(NoOpBooleanCallbackThree.INSTANCE::invoke,
                { output: NotificationUnreadCount -> unreadCount.value = output.unreadCount },
                { unreadCount.value = 0 })
        }
    }

    override fun onSuccess() { loadingState.value = true }
    override fun onCancel() { loadingState.value = false }
    override fun onError(message: Message) { lastMessage.value = message }

    override fun onCleared() {
        homeUsecase.stop(getApplication())
        // Observers added with observeForever are never removed automatically, so both must be
        // removed here.
        networkStatus.removeObserver(networkObserver)
        loadingState.removeObserver(loadingObserver)
        super.onCleared()
    }

    private class NetworkObserver(private val owner: HomeViewModel) : Observer<Boolean> {
        override fun onChanged(isConnected: Boolean?) {
            // Only a true value acts; false or null leaves the repository registered.
            if (isConnected == true) owner.homeUsecase.unregister()
        }
    }

    private class LoadingObserver(private val owner: HomeViewModel) : Observer<Boolean> {
        override fun onChanged(loading: Boolean?) {
            if (loading == false && owner.networkStatus.value == true) {
            }
        }
    }
}
