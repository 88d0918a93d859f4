/*
 * Room data access for chat messages, looked up by conversation, user, status and creation time.
 * Bulk inserts replace existing rows, while a single insert aborts on a duplicate key, so a caller
 * adding one message must handle that failure. The paged and LiveData reads are observed and
 * refresh after writes, and the suspend lookups read once.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.obrabex.datainterfaces.entity.Message

import org.joda.time.DateTime

@Dao
interface MessageDao {

    /**
     * A list holding a message whose key already exists replaces that row; an empty list writes
     * nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(message: List<Message>)

    /**
     * Unlike insertAll, ABORT makes inserting a message with an existing primary key fail instead
     * of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(message: Message)

    /**
     * Matches by primary key; a message with no stored row is not inserted.
     */
    @Update
    suspend fun update(message: Message)

    /**
     * Messages of one conversation are returned newest first by createdAt.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId ORDER BY createdAt DESC")
    fun getMessagesByConversation(conversationId: Int): DataSource.Factory<Int, Message>

    /**
     * Returns null when nothing matches; if several rows match, only the first is returned.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId AND messageId = :messageId AND userId = :userId")
    suspend fun getMessageByConversationUserId(conversationId: Int, messageId: Int, userId: Int): Message

    /**
     * Both id and status must match, so a stored message whose status differs from the one asked
     * for is not found.
     */
    @Query("SELECT * FROM message WHERE id = :id AND status = :status")
    suspend fun getMessageByIdAndStatus(id: Int, status: Int): Message

    /**
     * Returns every matching row, as an empty list rather than null when none match.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId AND userId = :userId AND status = :status")
    suspend fun getMessagesByConversationUserStatus(conversationId: Int, userId: Int, status: Int): List<Message>

    /**
     * createdAt is compared by equality on the converted stored value, so only an exact timestamp
     * matches.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId AND createdAt = :createdAt AND status = :status")
    suspend fun getMessageByConversationCreatedAt(conversationId: Int, createdAt: DateTime, status: Int): Message

    /**
     * IN with one value acts as equality; the list re-emits on any change to the message table.
     */
    @Query("SELECT * FROM message WHERE status IN (:status)")
    fun getMessagesByStatus(status: Int): LiveData<List<Message>>
}
