/*
 * Fetches the signed-in user's profile and the notification unread count from the server on
 * Dispatchers.IO, and reports through the caller's loading, success and error callbacks. The chat
 * unread count comes instead as LiveData from messagesRepository, with no callbacks. A fetched
 * profile is stored with preferencesHelper before onSuccess sees it. Server errors and thrown
 * exceptions are both turned into onError calls by BaseUsecase's handleResponseError and
 * handleException.
 */
package app.obrabex.repositories.usecases

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.obrabex.api.MessageDao
import app.obrabex.api.NotificationApi
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationUnreadCount
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.repository.NotificationChannelManager
import app.obrabex.repository.NotificationRepository
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Home screen use case: the signed-in user's profile, the notification unread count and the chat
 * unread count. The chat service binding is handed on to chatUsecase.
 */
class HomeUsecaseImp(
    private val userRepository: ProfileApi,
    private val messagesRepository: MessageDao,
    private val commonRepository: NotificationApi,
    private val preferencesHelper: SessionPrefs,
    private val chatUsecase: NotificationChannelManager,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), NotificationRepository {

    /** The session's signed-in flag, which HomeViewModel.isFeatureEnabled and ChatActivity read. */
    override val loadingState: ObservableBoolean = preferencesHelper.loggedIn

    override suspend fun fetchNotificationProfile(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SelfUserOutput) -> Unit,
        onError: (Message) -> Unit
    ) {
        // Loading goes on before the request and off again before any success or error callback,
        // on both the normal path and the exception path.
        setLoading(onLoading, true)
        try {
            // withContext suspends the caller until the request completes and then resumes on the
            // caller's own dispatcher, so the callbacks below do not run on IO.
            val response = withContext(Dispatchers.IO) {
                userRepository.getCurrentUser().await()
            }
            setLoading(onLoading, false)
            if (response.isSuccessful) {
                // A successful response with no body fires neither onSuccess nor onError.
                response.body()?.let {
                    val user = it.toSelfUserOutput()
                    // Saving happens first: if saveUser throws, onSuccess is never called and the
                    // catch below sends the failure to onError.
                    preferencesHelper.saveUser(user)
                    onSuccess(user)
                }
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // Also reached when onSuccess itself throws. In that case onLoading(false) runs a
            // second time before handleException reports the failure.
            setLoading(onLoading, false)
            handleException(e, onError)
        }
    }

    override suspend fun fetchUnreadCount(
        onLoading: (Boolean) -> Unit,
        onSuccess: (NotificationUnreadCount) -> Unit,
        onError: (Message) -> Unit
    ) {
        setLoading(onLoading, true)
        try {
            val response = withContext(Dispatchers.IO) {
                commonRepository.getUnreadCount().await()
            }
            setLoading(onLoading, false)
            if (response.isSuccessful) {
                // As in fetchNotificationProfile, an empty successful body fires no callback after
                // loading ends.
                response.body()?.let { onSuccess(it) }
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            setLoading(onLoading, false)
            handleException(e, onError)
        }
    }

    override fun observeUnreadCount(): LiveData<Int> = messagesRepository.getUnreadCountLive()

    override fun bind(context: Context, listener: NotificationChannelManager.Listener) =
        chatUsecase.bind(context, listener)

    override fun register(context: Context, listener: NotificationChannelManager.Listener) =
        chatUsecase.register(context, listener)

    override fun start(context: Context) = chatUsecase.start(context)

    override fun stop(context: Context) = chatUsecase.stop(context)

    override fun unregister() = chatUsecase.unregister()

    private fun setLoading(onLoading: (Boolean) -> Unit, loading: Boolean) {
        onLoading(loading)
    }
}
