/*
 * Room data access for the locally stored conversations. insertAll and insert write with
 * replace-on-conflict, update changes existing rows by primary key, and deleteAll empties the
 * table. The paged factory and the unread total are observed reads that follow those writes, while
 * getConversationById reads once.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.obrabex.datainterfaces.entity.Conversation

@Dao
interface ConversationDao {

    /**
     * Rows whose primary key already exists are replaced whole, not merged field by field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(conversation: List<Conversation>)

    /**
     * Newest activity first: a conversation with a later lastMessageAt sorts above one with an
     * earlier value.
     */
    @Query("SELECT * FROM conversation ORDER BY lastMessageAt DESC")
    fun getConversations(): DataSource.Factory<Int, Conversation>

    @Query("DELETE FROM conversation")
    suspend fun deleteAll()

    /**
     * Blocking read on the caller's thread; returns null when no row has this id.
     */
    @Query("SELECT * FROM conversation WHERE id IN (:conversationId)")
    fun getConversationById(conversationId: Int): Conversation

    /**
     * SUM over an empty table yields NULL, so observers receive null rather than zero when no
     * conversations are stored.
     */
    @Query("SELECT SUM(unreadCount) as totalUnreadCount FROM conversation")
    fun getTotalUnreadCount(): LiveData<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversation: Conversation)

    @Update
    suspend fun update(conversation: Conversation)
}
