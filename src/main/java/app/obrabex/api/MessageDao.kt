/*
 * Declares the message store: Int-keyed paging factories and LiveData for conversations, messages
 * and the unread count; suspend inserts, lookups and updates; and calls returning Deferred
 * Retrofit responses for paging messages and conversations from the server.
 */
package app.obrabex.api

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.ConversationOutput
import app.obrabex.datainterfaces.models.ConversationPage
import app.obrabex.datainterfaces.models.MessagePage

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface MessageDao {

    /**
     * Paged sources here are keyed by Integer, not by the PageInfo used in PagedDataSourceFactory.
     */
    fun getConversationsPaged(): DataSource.Factory<Int, Conversation>

    /**
     * Pages one conversation's messages, keyed by Int like the conversation factory.
     */
    fun getMessagesPaged(conversationId: Int): DataSource.Factory<Int, Message>

    fun getMessagesLive(conversationId: Int): LiveData<List<Message>>

    suspend fun insertConversations(items: List<Conversation>)

    suspend fun insertConversation(conversation: Conversation)

    suspend fun insertMessages(items: List<Message>)

    suspend fun insertMessage(item: Message)

    /**
     * The return type is non-null, so an implementation that finds no match has to throw rather
     * than return null.
     */
    suspend fun getConversation(id: Int): Conversation

    /**
     * A message is looked up by both its id and its conversation id.
     */
    suspend fun getMessageById(id: Int, conversationId: Int): Message

    /**
     * Same non-null contract as getConversation.
     */
    suspend fun getLastMessage(userId: Int, page: Int, pageSize: Int): Message

    suspend fun updateConversation(conversation: Conversation)

    suspend fun updateMessage(message: Message)

    suspend fun deleteAllMessages()

    fun getUnreadCountLive(): LiveData<Int>

    /**
     * Takes two int ids and two String bounds. Keep the argument order, because arguments of the
     * same type can be swapped and still compile.
     */
    suspend fun syncMessages(id: Int, size: Int, last: String?, to: String?, conversationId: Int): List<Message>

    /**
     * Callers await the Deferred, but the Response can still hold a failed status, so its success
     * must be checked before the body is read.
     */
    fun getMessagePage(size: Int, status: Int, cursor: String?, conversationId: Int): Deferred<Response<MessagePage>>

    /**
     * unread is an int flag passed alongside the message String and the cursor.
     */
    fun getConversationList(size: Int, cursor: String?, message: String?, unread: Int): Deferred<Response<ConversationPage>>

    /**
     * to is an Int id here, unlike the String bound of the same name in syncMessages.
     */
    fun getConversationDetail(to: Int): Deferred<Response<ConversationOutput>>
}
