/*
 * Connects the message and conversation screens to two sources: remote calls through MessagesApi,
 * which return Deferred Retrofit responses without awaiting them, and local reads and writes
 * through the message and conversation DAOs. Each method hands its work to a single API or DAO
 * call. No caching, merging or error handling happens here. The caller awaits a remote result,
 * checks it, and decides what to store, for example by passing a fetched page's items to
 * insertMessages or insertConversations. Reads for the screens come back as LiveData or
 * DataSource.Factory, so observers and paged lists follow the stored rows.
 */
package app.obrabex.repositories.remote.impl

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.ConversationOutput
import app.obrabex.datainterfaces.models.ConversationPage
import app.obrabex.datainterfaces.models.MessagePage
import app.db.dao.ConversationDao
import app.db.dao.MessageDao
import app.obrabex.repositories.remote.api.MessagesApi
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * The supertype must be fully qualified because the simple name MessageDao here already refers to
 * the imported local DAO used for the dao field.
 */
class MessagesRepositoryImp(private val api: MessagesApi, private val dao: MessageDao, private val conversationDao: ConversationDao) : app.obrabex.api.MessageDao {


    /**
     * The status value selects which stored messages are observed, and the LiveData comes straight
     * from the DAO query.
     */
    override fun getMessagesLive(status: Int): LiveData<List<Message>> {
        return dao.getMessagesByStatus(status)
    }

    override suspend fun updateMessage(message: Message) {
        // The stored copy is looked up first; its result is not used
        dao.getMessageByConversationCreatedAt(message.conversationId, message.createdAt, message.status)

        // Callers write new rows (received or just composed messages) through updateMessage.
        dao.insert(message)
    }

    /**
     * The unread total is read from the conversation table, not by counting message rows.
     */
    override fun getUnreadCountLive(): LiveData<Int> {
        return conversationDao.getTotalUnreadCount()
    }

    /**
     * All three keys go straight to the DAO query, and that query decides which row counts as the
     * last one.
     */
    override suspend fun getLastMessage(conversationId: Int, userId: Int, status: Int): Message {
        return dao.getMessageByConversationUserId(conversationId, userId, status)
    }

    override suspend fun getMessageById(id: Int, status: Int): Message {
        return dao.getMessageByIdAndStatus(id, status)
    }

    /**
     * The caller must await the Deferred and check Response.isSuccessful before reading the body.
     */
    override fun getConversationDetail(id: Int): Deferred<Response<ConversationOutput>> {
        return api.getConversationDetail(id)
    }

    override fun getConversationList(page: Int, filter: String?, sort: String?, limit: Int): Deferred<Response<ConversationPage>> {
        return api.getConversationList(page, filter, sort, limit)
    }

    override suspend fun getConversation(conversationId: Int): Conversation {
        return conversationDao.getConversationById(conversationId)
    }

    override suspend fun updateConversation(conversation: Conversation) {
        conversationDao.insert(conversation)
    }

    override suspend fun deleteAllMessages() {
        conversationDao.deleteAll()
    }

    override suspend fun insertConversation(conversation: Conversation) {
        conversationDao.update(conversation)
    }

    /**
     * This returns a factory rather than a list, so the paging library loads this conversation's
     * rows page by page as the list scrolls.
     */
    override fun getMessagesPaged(conversationId: Int): DataSource.Factory<Int, Message> {
        return dao.getMessagesByConversation(conversationId)
    }

    /**
     * The whole list is written in one DAO call instead of one call per message.
     */
    override suspend fun insertMessages(messages: List<Message>) {
        dao.insertAll(messages)
    }

    /**
     * A null filter is passed through unchanged, and page and limit are not checked here.
     */
    override fun getMessagePage(conversationId: Int,
        page: Int,
        filter: String?,
        limit: Int): Deferred<Response<MessagePage>> {
        return api.getMessagesList(conversationId, page, filter, limit)
    }

    override suspend fun insertConversations(conversations: List<Conversation>) {
        conversationDao.insertAll(conversations)
    }

    override fun getConversationsPaged(): DataSource.Factory<Int, Conversation> {
        return conversationDao.getConversations()
    }

    override suspend fun syncMessages(conversationId: Int, status: Int, createdAt: String?, id: String?, limit: Int): List<Message> {
        return dao.getMessagesByConversationUserStatus(conversationId, status, limit)
    }

    override suspend fun insertMessage(message: Message) {
        // Callers write back rows they read and changed through insertMessage.
        dao.update(message)
    }
}
