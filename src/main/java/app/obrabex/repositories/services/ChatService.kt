/*
 * Runs a bound, sticky Android service that keeps a socket connection to a conversation channel,
 * sends queued chat messages through it and stores the messages it receives. On creation it points
 * the socket client at a URL carrying the stored token, starts observing two live message lists
 * from the DAO and connects; the socket client then calls back into the listener methods here.
 * Once the channel confirms the subscription, both flags go true and queued messages are resent,
 * while a close or failure clears both flags. Messages with attachments go through a chain of
 * WorkManager jobs instead of the socket, and all coroutines share one Main-thread scope that is
 * cancelled on destroy.
 */
package app.obrabex.repositories.services

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.api.interceptors.SocketClient
import app.api.interceptors.SocketClient.SocketListener
import app.api.interceptors.EnumHelper.connectionStateName
import app.obrabex.api.MessageDao
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.MessageInput
import app.obrabex.datainterfaces.models.actioncable.Channel
import app.obrabex.datainterfaces.models.actioncable.Command
import app.obrabex.datainterfaces.models.actioncable.SocketResponse
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.SendChatMessageWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.android.DaggerService
import okhttp3.Response
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class ChatService : DaggerService(), SocketListener {

    /**
     * These four must be assigned by the time onCreate passes super.onCreate(), because onCreate
     * dereferences actionCable, preferencesHelper and repository right away; a lateinit left unset
     * throws there.
     */
    internal lateinit var actionCable: SocketClient
    internal lateinit var workManager : WorkManager
    internal lateinit var repository  : MessageDao
    internal lateinit var preferencesHelper : SessionPrefs

    /**
     * Assigned in onCreate and read again by resendPendingMessages and onDestroy, so neither may
     * run before onCreate.
     */
    private lateinit var pendingMessages : LiveData<List<Message>>
    private lateinit var uploadingMessages : LiveData<List<Message>>

    private val job = Job()
    /**
     * Every coroutine launched by the service runs on this scope, so the scope.cancel() in
     * onDestroy stops all unfinished sends, uploads and response handling together.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job)

    private val binder = LocalBinder()

    /**
     * resendPendingMessages acts only while both flags are true; onSubscribed sets them and
     * onClosed and onError clear them.
     */
    @JvmField val socketConnected = MutableLiveData(false)
    @JvmField val subscribed = MutableLiveData(false)

    @JvmField val receivedMessage = MutableLiveData<Message>()

    /**
     * The integer selects the branch in ActionObserver.onChanged: 0 sends messages over the
     * socket, 1 starts attachment uploads.
     */
    private val pendingObserver = ActionObserver<List<Message>>(0)
    private val uploadObserver = ActionObserver<List<Message>>(1)

    companion object {
        private const val TAG = "ChatMessage"
        val DEFAULT_ID : Int = 0
    }

    inner class LocalBinder : Binder() { fun getService(): ChatService = this@ChatService }

    override fun onCreate() {
        super.onCreate()
        actionCable.listener = this
        // The token is added as a query parameter on the base URL and falls back to an empty value
        // when no token is stored, so the URL has to be built before connect() below opens the
        // socket.
        actionCable.url = actionCable.appendParams(actionCable.withQueryMark(actionCable.baseUrl), mapOf("token" to (preferencesHelper.loadAuthHeader().stoken ?: "")))
        // Each DAO live list pushes its current contents to its observer on every change, so new
        // rows trigger sending or uploading without any explicit call.
        pendingMessages = repository.getMessagesLive(1)
        pendingMessages.observeForever(pendingObserver)
        uploadingMessages = repository.getMessagesLive(0)
        uploadingMessages.observeForever(uploadObserver)
        connect()
    }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.v(TAG, "on Service Start Command")
        connect()
        Log.v(TAG, "cable status : ${connectionStateName(actionCable.state)}")
        // START_STICKY asks the system to recreate the service after it is killed, and each start
        // command reconnects the socket.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.v(TAG, "on Service Destroyed")
        actionCable.reset()
        scope.cancel()
        // Removing the observers matters because observeForever holds them with no lifecycle, so
        // they would otherwise outlive the destroyed service.
        pendingMessages.removeObserver(pendingObserver)
        uploadingMessages.removeObserver(uploadObserver)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.v(TAG, "on Service Unbind")
        return super.onUnbind(intent)
    }

    override fun onConnecting() {
        Log.v(TAG, "Connecting...")
    }

    override fun onConnected() {
        Log.v(TAG, "Connected")
        // The subscribe command carries the channel serialized to JSON as its identifier;
        // onSubscribed only follows once the server confirms it.
        val channel = Channel("ConversationChannel")
        val subscribe = Command("subscribe", actionCable.gson.toJson(channel))
        actionCable.send(subscribe)
    }

    override fun onSubscribed() {
        Log.v(TAG, "Subscribed")
        // The flags are set on the Main scope because MutableLiveData.value may only be assigned
        // on the main thread, and they are set before resendPendingMessages, which returns without
        // doing anything unless both are true.
        scope.launch {
            if (socketConnected.value == false)
                socketConnected.value = true
            if (subscribed.value == false)
                subscribed.value = true
            resendPendingMessages()
        }
    }

    override fun onResponse(response: SocketResponse) {
        Log.v(TAG,"on Message Received")
        Log.v(TAG,response.toString())
        scope.launch {
            try {
                val user = preferencesHelper.loadUser()
                // A null message throws here and is caught below, so a response without a message
                // is only logged.
                val message = response.message!!.toMessage(user.id)
                withContext(Dispatchers.IO) {
                    val conversation = repository.getConversation(message.conversationId)
                    if (user.id != message.userId) {
                        //Not my message
                        Log.v(TAG, "on other Msg Received")
                        // A message from another user raises the conversation's unread count by
                        // one; the change is saved by insertConversation further down.
                        conversation.unreadCount += 1
                        repository.updateMessage(message)
                    } else {
                        //my message
                        val uploadingMessages =
                            repository.syncMessages(message.conversationId, message.userId, message.message, message.attachment, 2)
                        val uploadingMessage =
                            uploadingMessages.firstOrNull {
                                it.conversationId == message.conversationId
                                        && (it.userId == message.userId)
                                        && (it.message == message.message)
                                        && (it.attachment == message.attachment)
                                        && (it.attachmentId == message.attachmentId)
                                        && (it.status == 2)
                            }
                        if (uploadingMessage != null) {
                            uploadingMessage.messageId = message.messageId
                            uploadingMessage.createdAt = message.createdAt
                            uploadingMessage.status = message.status
                            repository.insertMessage(uploadingMessage)
                        } else {
                            repository.updateMessage(message)
                        }
                        Log.v(TAG, "on my Msg Sent")
                    }


                    // Either way the conversation summary is updated to point at this latest
                    // message before being saved.
                    conversation.messageId = message.messageId
                    conversation.message = message.message
                    conversation.attachmentUrl = message.attachment
                    conversation.lastMessageAt = message.createdAt

                    repository.insertConversation(conversation)
                }
                // postValue is used because this runs after the IO block completes, and observers
                // get the message only once it and its conversation are stored.
                receivedMessage.postValue(message)
            } catch (e: Exception) {
                Log.e("error", e.toString())
            }
        }
    }

    override fun onClosed(code: Int, reason: String?) {
        Log.v(TAG, "on Socket Closed")
        // These callbacks may come from the socket's own thread, so postValue is used instead of
        // setting value directly.
        if (socketConnected.value == true)
            socketConnected.postValue(false)
        if (subscribed.value == true)
            subscribed.postValue(false)

    }

    override fun onError(t: Throwable?, response: Response?) {
        Log.v(TAG, "on Socket Failed")
        if (socketConnected.value == true)
            socketConnected.postValue(false)
        if (subscribed.value == true)
            subscribed.postValue(false)
    }

    fun connect() {
        val loggedIn = preferencesHelper.isLoggedIn()
        if (loggedIn) {
            scope.launch {
                withContext(Dispatchers.IO) {

                    // Resetting before connecting drops any earlier connection, so repeated calls
                    // from onCreate and onStartCommand restart the socket instead of opening a
                    // second one.
                    actionCable.reset()
                    actionCable.connect()
                }
            }
        }else if (!loggedIn) {
            // Without a login there is no token to connect with, so the service stops itself.
            stopSelf()
        }
    }

    /**
     * Builds a per-message WorkManager tag, for example id 5, conversation 12, user 3 gives
     * "ChatMessage_5_12_3}"; uploadDocsForMessages uses it to spot a message that already has work
     * queued.
     */
    fun messageTag(message: Message): String = "ChatMessage_"+message.id+"_"+message.conversationId+"_"+message.userId+"}"

    @Synchronized
    fun resendPendingMessages() {
        if (subscribed.value == true && socketConnected.value == true) {
            // Both lists hold the latest values the DAO pushed, and either may be null if the DAO
            // has not delivered yet.
            pendingMessages.value?.let {
                sendMessages(it)
            }
            uploadingMessages.value?.let {
                uploadDocsForMessages(it)
            }
            Log.v(TAG, "ReSendMessages...")
        }
    }

    @Synchronized
    fun sendMessages(pendingMessages: List<Message>) {
        scope.launch {
            pendingMessages.forEach {
                withContext(Dispatchers.IO) {
                    // Sends are serialized on the service monitor, so messages are written to the
                    // socket one at a time and in list order.
                    val isSent = synchronized(this@ChatService) {
                        actionCable.sendToChannel(
                            "ConversationChannel",
                            MessageInput(it.message, it.attachmentId, it.conversationId)
                        )
                    }
                    Log.v(TAG,  "sending in socket")
                    // A message that was sent is marked with status 2, stamped with the current
                    // time and saved again, which is the state onResponse later matches when the
                    // server echoes it; a message that failed to send is left unchanged for the
                    // next resend.
                    Log.v(TAG,  if (!isSent) "NOT sent in socket" else  {it.status = 2
                        it.createdAt = DateTime.now()
                        repository.insertMessage(it)
                        "sent in socket"})
                }
            }
        }
    }

    @Synchronized
    fun uploadDocsForMessages(uploadingMessages: List<Message>) {
        uploadingMessages.forEach {

            scope.launch {
                // Blocks on the WorkManager query on the IO dispatcher and counts a failed query
                // as no queued work, so a failure leads to a new chain being enqueued.
                val uploading = withContext(Dispatchers.IO) {
                    return@withContext try {
                        // Looks for a queued job carrying this message's messageTag; only the
                        // SendChatMessageWorker request below carries that tag.
                        workManager.getWorkInfosByTag("ChatDocUploadUpdate").get().firstOrNull { workInfo ->
                            val tag = workInfo.tags.contains(messageTag(it))
                            tag
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "error: ${e.message}" )
                        null
                    }
                }

                if (uploading == null) {
                    withContext(Dispatchers.Main) {
                        synchronized(this@ChatService) {

                            // The chain runs compress, upload, send and cleanup in that order, and
                            // each step runs only after the previous one succeeds; the upload and
                            // send steps wait for a network connection and retry with a linear
                            // 30-second backoff.
                            val compressionWork = OneTimeWorkRequest.Builder(CompressImageWorker::class.java)
                                .setInputData(
                                    Data.Builder()
                                        .putString("picked_doc", it.attachment)
                                        .putString("doc_type", "image")
                                        .putInt("chatMessageId", it.id)
                                        .build()
                                )
                                .addTag("CompressImageWorker")
                                .keepResultsForAtLeast(1, TimeUnit.MINUTES)
                                .build()
                            val uploadWork = OneTimeWorkRequest.Builder(UploadDocumentWorker::class.java)
                                .setConstraints(
                                    Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .addTag("UploadDOCWorker")
                                .keepResultsForAtLeast(1, TimeUnit.MINUTES)
                                .build()

                            val firebaseWorker = OneTimeWorkRequest.Builder(SendChatMessageWorker::class.java)
                                .setConstraints(
                                    Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .addTag("SendChatMSGWorker")
                                .addTag(messageTag(it))
                                .keepResultsForAtLeast(1, TimeUnit.MINUTES)
                                .build()

                            val cleanupWork = OneTimeWorkRequest.Builder(CleanupWorker::class.java)
                                .keepResultsForAtLeast(1, TimeUnit.MINUTES)
                                .build()

                            // With ExistingWorkPolicy.REPLACE, enqueuing under the unique name
                            // "ChatDocUploadUpdate" cancels any unfinished chain already using
                            // that name, so only the chain enqueued last keeps running.
                            workManager
                                .beginUniqueWork("ChatDocUploadUpdate", ExistingWorkPolicy.REPLACE, compressionWork)
                                .then(uploadWork)
                                .then(firebaseWorker)
                                .then(cleanupWork)
                                .enqueue()
                        }
                    }
                }
            }
        }
    }

    private inner class ActionObserver<T>(private val type: Int) : Observer<T> {
        /**
         * Casts without a check, relying on type 0 and 1 observers being attached only to the
         * Message lists in onCreate; any other type is ignored.
         */
        override fun onChanged(t: T?) {
            when (type) {
                0 -> {
                    val pendingMessages = t as List<Message>
                    Log.v("ChatMessage", "Pending Message added size: ${pendingMessages.size}")
                    this@ChatService.sendMessages(pendingMessages)
                }
                1 -> {
                    val uploadingMessages = t as List<Message>
                    Log.v("ChatMessage", "uploading Message added size: ${uploadingMessages.size}")
                    this@ChatService.uploadDocsForMessages(uploadingMessages)
                }
            }
        }

    }
}
