/*
 * Fetches a conversation's details, builds paged message listings for a conversation, and inserts
 * outgoing messages into the local store. Conversation details come from the network on the IO
 * dispatcher, are converted using the current user's id, written through the DAO, and then passed
 * to the callbacks. Message listings page over the DAO's data source, while a boundary callback
 * holds a use case bound to this instance's coroutine scope and exposes status LiveData. Once
 * refresh cancels that scope, it stays cancelled for the rest of this instance's life.
 */
package app.obrabex.repositories.usecases

import android.net.Uri
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.api.MessageDao
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message as DbMessage
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.repository.ConversationApi
import app.obrabex.repositories.pagination.MessageBoundaryCallback
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.util.concurrent.Executors

class MessagesListUsecaseImp(
    private val messagesRepository: MessageDao,
    private val preferencesHelper: SessionPrefs,
    private val parseErrors: ParseErrors
) : BaseUsecase(parseErrors), ConversationApi {
    /**
     * Read once at construction, so sendMessage uses this user even if the stored user later
     * changes, whereas getConversationDetail reloads it on each call.
     */
    private val selfUser: SelfUserOutput = preferencesHelper.loadUser()
    private val job = Job()
    /**
     * Every boundary use case made by loadMessages shares this scope, so cancelling the job stops
     * their coroutines together.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }
    /**
     * Pages of 20 with no placeholders; a prefetch distance of 1 starts the next load only when
     * access comes within one item of the loaded edge.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(20)
        .setPageSize(20).build()

    override suspend fun getConversationDetail(
        onLoading: (Boolean) -> Unit,
        onSuccess: (Conversation) -> Unit,
        onError: (Message) -> Unit,
        conversationId: Int
    ) {
        onLoading.invoke(true)
        try {
            val response = withContext(Dispatchers.IO) {
                messagesRepository.getConversationDetail(conversationId).await()
            }
            // Both the non-success path and any thrown exception, whether from the network,
            // conversion or the DAO, clear loading before reporting an error.
            if (response.isSuccessful) {
                if (response.body() == null) return
                onLoading.invoke(false)
                val conv = response.body()!!.toConversation(preferencesHelper.loadUser().id)
                // The conversation is stored before onSuccess runs, so the callback sees data the
                // local store already holds.
                withContext(Dispatchers.IO){
                    messagesRepository.updateConversation(conv)
                }
                onSuccess.invoke(conv)
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }

    override suspend fun sendMessage(attachment:Uri?, text: String, conversationId: Int) {
        withContext(Dispatchers.IO) {
            // Only a local insert. messageId 0 marks a row the server has not assigned, and status
            // differs by whether an attachment is present.
            messagesRepository.updateMessage(
                DbMessage(
                    messageId = 0,
                    createdAt = DateTime.now(),
                    message = text,
                    attachment = attachment?.toString(),
                    isMine = true,
                    userId = selfUser.id,
                    status = if (attachment != null) 0 else 1,
                    conversationId = conversationId
                )
            )
        }
    }

    override  fun loadMessages(conversationId: Int): Listing<DbMessage> {
        val factory = messagesRepository.getMessagesPaged(conversationId)
        // Each call builds a fresh boundary use case and callback, so every listing keeps its own
        // status LiveData.
        val messageUseCase = MessagesBoundaryUsecaseImp(scope,messagesRepository,preferencesHelper,parseErrors)
        val boundaryCallback =
            MessageBoundaryCallback(conversationId,messageUseCase)
        // Every call shares one five-thread fetch pool.
        val data = LivePagedListBuilder(factory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .setBoundaryCallback(boundaryCallback)
            .setInitialLoadKey(1)
            .build()
        return Listing(
            pagedList = data,
            initialStatus = boundaryCallback.statusLiveData,
            pageState = boundaryCallback.stateLiveData
        )
    }

    override  fun refresh() {
        // The job is never recreated, so coroutines started in this scope after this call are
        // cancelled at once.
        scope.cancel()
    }
}
