package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.obrabex.datainterfaces.entity.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

@Dao
public interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<Message> message, Continuation<? super Unit> continuation);

    /**
     * Unlike insertAll, ABORT makes inserting a message with an existing primary key fail instead
     * of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Object insert(Message message, Continuation<? super Unit> continuation);

    @Update
    Object update(Message message, Continuation<? super Unit> continuation);

    /**
     * Messages of one conversation are returned newest first by createdAt.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId ORDER BY createdAt DESC")
    DataSource.Factory<Integer, Message> getMessagesByConversation(int conversationId);

    /**
     * Returns null when nothing matches; if several rows match, only the first is returned.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId AND messageId = :messageId AND userId = :userId")
    Object getMessageByConversationUserId(int conversationId, int messageId, int userId, Continuation<? super Message> continuation);

    @Query("SELECT * FROM message WHERE id = :id AND status = :status")
    Object getMessageByIdAndStatus(int id, int status, Continuation<? super Message> continuation);

    @Query("SELECT * FROM message WHERE conversationId = :conversationId AND userId = :userId AND status = :status")
    Object getMessagesByConversationUserStatus(int conversationId, int userId, int status, Continuation<? super List<Message>> continuation);

    /**
     * createdAt is compared by equality on the converted stored value, so only an exact timestamp
     * matches.
     */
    @Query("SELECT * FROM message WHERE conversationId = :conversationId AND createdAt = :createdAt AND status = :status")
    Object getMessageByConversationCreatedAt(int conversationId, DateTime createdAt, int status, Continuation<? super Message> continuation);

    /**
     * IN with one value acts as equality; the list re-emits on any change to the message table.
     */
    @Query("SELECT * FROM message WHERE status IN (:status)")
    LiveData<List<Message>> getMessagesByStatus(int status);
}
