/*
 * Fetches one page of a conversation's messages from the server, turns the returned outputs into
 * local Message rows, stores them and reports paging information through callbacks.
 * loadMessagePage runs on the given scope and makes the network call on the IO dispatcher. It
 * passes the non-null outputs to processMessages and inserts whatever that returns before calling
 * onSuccess. Failed responses and thrown exceptions are handed to the base class handlers with
 * onError. processMessages picks new outputs by comparing ids with lastMessage and by looking each
 * output up in storage.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.MessageDao
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.MessagePagingLoader
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.MessageOutput
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagesBoundaryUsecaseImp(
    private val scope: CoroutineScope,
    private val messagesRepository: MessageDao,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), MessagePagingLoader {

    override fun loadMessagePage(
        conversationId: Int,
        page: Int,
        timestamp: String?,
        direction: Int,
        lastMessage: Message?,
        onSuccess: (PageInfo) -> Unit,
        onError: (app.obrabex.datainterfaces.models.Message) -> Unit
    ) {
        scope.launch {
            try {
                // The page size is fixed at 50, and await() suspends until the call completes.
                val response = withContext(Dispatchers.IO) {
                    messagesRepository.getMessagePage(
                        conversationId,
                        page,
                        timestamp,
                        50
                    ).await()
                }

                if (response.isSuccessful) {
                    // Stays false when the body or its message list is null, so direction 2 then
                    // reports no more messages.
                    var moreAvailable = false
                    response.body()?.messages?.let { messageOutputs ->
                        val (messages, isMessageAvailable) = processMessages(
                            messageOutputs.filterNotNull(),
                            page,
                            direction,
                            lastMessage
                        )
                        moreAvailable = isMessageAvailable
                        messagesRepository.insertMessages(messages)
                    }
                    // For direction 2 only the server's timestamp is kept, and moreAvailable comes
                    // from processMessages. Other directions pass the server's page info through
                    // unchanged, falling back to page 1 when it is absent.
                    if (direction == 2) {
                        onSuccess(
                            PageInfo(
                                timestamp = response.body()?.pageInfo?.timestamp,
                                moreAvailable = moreAvailable,
                                page = page
                            )
                        )
                    } else {
                        onSuccess(response.body()?.pageInfo ?: PageInfo(page = 1))
                    }
                } else {
                    handleResponseError(response, onError)
                }
            } catch (e: Exception) {
                handleException(e, onError)
            }
        }
    }

    private suspend fun processMessages(
        messageOutputs: List<MessageOutput>,
        page: Int,
        direction: Int,
        lastMessage: Message?
    ): Pair<List<Message>, Boolean> = withContext(Dispatchers.IO) {
        var isMessageAvailable = withContext(Dispatchers.IO) {
            direction == 2
                && messageOutputs.isNotEmpty()
                && messageOutputs.none { it.id == lastMessage?.messageId }
                && page == 1
        }
        // Direction 1 checks the page's last output and direction 2 its first. Any other direction
        // never takes the early return below.
        val lastMessageOutput = when (direction) {
            1 -> messageOutputs.lastOrNull()
            2 -> messageOutputs.firstOrNull()
            else -> null
        }
        // The boundary message of this page is already the known last message: nothing new to store
        if (lastMessageOutput != null && lastMessageOutput.id == lastMessage?.messageId) {
            return@withContext Pair(emptyList(), isMessageAvailable)
        }
        val messages = ArrayList<Message>()
        for (messageOutput in messageOutputs) {
            // Overwritten on every pass, before the skip below, so the returned flag reflects only
            // the final output. For example, in direction 1 with outputs 7 and 8 and lastMessage
            // id 7, the result is true because 8 differs.
            isMessageAvailable = messageOutput.id != lastMessage?.messageId
            val storedMessage = if (direction == 1 || direction == 2) {
                withContext(Dispatchers.IO) {
                    messagesRepository.getLastMessage(
                        messageOutput.conversationId,
                        messageOutput.id,
                        messageOutput.userId
                    )
                }
            } else {
                null
            }
            // In directions 1 and 2, outputs already found in storage are skipped, so re-fetched
            // pages do not insert them again.
            if (direction != 0 && storedMessage != null) {
                continue
            }
            val image = messageOutput.attachment
            // Ownership is checked against the stored user's id, and the user is loaded again for
            // each output.
            val isOwner = messageOutput.userId == preferencesHelper.loadUser().id
            val status = if (isOwner) 3 else 4
            val newMessage = Message(
                id = 0,
                messageId = messageOutput.id,
                message = messageOutput.body,
                attachment = image?.url,
                attachmentId = image?.id,
                createdAt = messageOutput.createdAt,
                isMine = isOwner,
                userId = messageOutput.userId,
                conversationId = messageOutput.conversationId,
                status = status
            )
            messages.add(newMessage)
        }
        Pair(messages, isMessageAvailable)
    }

}
