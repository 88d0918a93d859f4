package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.obrabex.datainterfaces.entity.Conversation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ConversationDao {

    /**
     * Rows whose primary key already exists are replaced whole, not merged field by field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<Conversation> conversation, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM conversation ORDER BY lastMessageAt DESC")
    DataSource.Factory<Integer, Conversation> getConversations();

    @Query("DELETE FROM conversation")
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Blocking read on the caller's thread; returns null when no row has this id.
     */
    @Query("SELECT * FROM conversation WHERE id IN (:conversationId)")
    Conversation getConversationById(int conversationId);

    /**
     * SUM over an empty table yields NULL, so observers receive null rather than zero when no
     * conversations are stored.
     */
    @Query("SELECT SUM(unreadCount) as totalUnreadCount FROM conversation")
    LiveData<Integer> getTotalUnreadCount();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Conversation conversation, Continuation<? super Unit> continuation);

    @Update
    Object update(Conversation conversation, Continuation<? super Unit> continuation);
}
