/*
 * Stores, updates, deletes and reads Conversation rows through Room. Two statement adapters turn a
 * Conversation into 15 bound columns: one for insert-or-replace, one for update by id. Reads map
 * cursor rows back into Conversation through the shared DateConverters field. The suspending
 * writes run their statement inside one database transaction through CoroutinesRoom.
 * getTotalUnreadCount returns LiveData that re-queries whenever the conversation table changes,
 * getConversationById is a blocking single-row read, and paging goes through the inner factory,
 * which hands the same list query to each ConversationDataSource it creates.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.data.paging.DateConverters;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {

    /**
     * Shared by both adapters, by getConversationById and, through ConversationFactory.dao, by
     * ConversationDataSource, so every path converts lastMessageAt to and from a Long in the same
     * way.
     */
    public final DateConverters __dateTimeConverter = new DateConverters();
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;
    public final EntityDeletionOrUpdateAdapter<Conversation> __updateAdapterOfConversation;
    /**
     * Compiled once and reused; each use must acquire it and hand it back with release, as
     * deleteAll does in its finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Factory for the paged conversation list; each instance holds its own query.
    class ConversationFactory extends DataSource.Factory<Integer, Conversation> {
        /**
         * Gives each ConversationDataSource a path back to this DAO's date converter when it
         * decodes rows.
         */
        final ConversationDao_Impl dao = ConversationDao_Impl.this;
        /**
         * The same RoomSQLiteQuery object is passed to every data source this factory creates, so
         * it must not be released while paging is still in use.
         */
        private final RoomSQLiteQuery query;

        ConversationFactory(RoomSQLiteQuery query) {
            this.query = query;
        }

        @Override
        public DataSource create() {
            // The paging library calls this again each time the previous source is invalidated.
            // The false argument means page loads are not wrapped in a transaction, and
            // "conversation" is the table Room watches to invalidate the new source.
            return new ConversationDataSource(ConversationFactory.this, __db, query, false, "conversation");
        }
    }

    public ConversationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Values are bound at positions 1 to 15 in the same order as the column list in
        // createQuery. Moving a bind or a column without the other writes values into the wrong
        // columns. Nullable fields bind NULL explicitly.
        this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
            public void bind(SupportSQLiteStatement stmt, Conversation value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getJobId());
                if (value.getJobTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJobTitle());
                }
                stmt.bindDouble(4, value.getJobPrice());
                stmt.bindLong(5, value.getUserId());
                if (value.getUserName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserName());
                }
                if (value.getUserPhoto() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserPhoto());
                }
                final int _tmp;
                // Stored as 1 or 0; both read paths turn any nonzero value back into true.
                _tmp = value.isEnabled() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getUnreadCount());
                final Long _tmp_1;
                // A null lastMessageAt becomes a NULL column, and SQLite sorts NULL below every
                // value, so such rows come last in getConversations' descending order.
                _tmp_1 = __dateTimeConverter.dateToMillis(value.getLastMessageAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getMessageId() == null) stmt.bindNull(11);
                else {
                    stmt.bindLong(11, value.getMessageId());
                }
                if (value.getMessage() == null) stmt.bindNull(12);
                else {
                    stmt.bindString(12, value.getMessage());
                }
                if (value.getAttachmentUrl() == null) stmt.bindNull(13);
                else {
                    stmt.bindString(13, value.getAttachmentUrl());
                }
                if (value.getMessageStatus() == null) stmt.bindNull(14);
                else {
                    stmt.bindLong(14, value.getMessageStatus());
                }
                if (value.getCurrency() == null) stmt.bindNull(15);
                else {
                    stmt.bindString(15, value.getCurrency());
                }
            }

            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing one on a unique constraint
                // replaces it instead of failing, so insert and insertAll also overwrite.
                return "INSERT OR REPLACE INTO `Conversation` (`id`,`jobId`,`jobTitle`,`jobPrice`,`userId`,`userName`,`userPhoto`,`isEnabled`,`unreadCount`,`lastMessageAt`,`messageId`,`message`,`attachmentUrl`,`messageStatus`,`currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same 15 columns in the same order as the insertion adapter, plus a 16th
        // parameter for the WHERE clause; the two bind lists must change together.
        this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
            public void bind(SupportSQLiteStatement stmt, Conversation value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getJobId());
                if (value.getJobTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJobTitle());
                }
                stmt.bindDouble(4, value.getJobPrice());
                stmt.bindLong(5, value.getUserId());
                if (value.getUserName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserName());
                }
                if (value.getUserPhoto() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserPhoto());
                }
                final int _tmp;
                _tmp = value.isEnabled() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getUnreadCount());
                final Long _tmp_1;
                _tmp_1 = __dateTimeConverter.dateToMillis(value.getLastMessageAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getMessageId() == null) stmt.bindNull(11);
                else {
                    stmt.bindLong(11, value.getMessageId());
                }
                if (value.getMessage() == null) stmt.bindNull(12);
                else {
                    stmt.bindString(12, value.getMessage());
                }
                if (value.getAttachmentUrl() == null) stmt.bindNull(13);
                else {
                    stmt.bindString(13, value.getAttachmentUrl());
                }
                if (value.getMessageStatus() == null) stmt.bindNull(14);
                else {
                    stmt.bindLong(14, value.getMessageStatus());
                }
                if (value.getCurrency() == null) stmt.bindNull(15);
                else {
                    stmt.bindString(15, value.getCurrency());
                }
                // Parameters 16 and 1 both come from getId(), so an update rewrites the row in
                // place and can never change its id. A conversation whose id matches no row
                // updates nothing and raises no error.
                stmt.bindLong(16, value.getId());
            }

            public String createQuery() {
                // With OR ABORT, a constraint violation aborts this statement and throws, which
                // rolls back the transaction that update opens.
                return "UPDATE OR ABORT `Conversation` SET `id` = ?,`jobId` = ?,`jobTitle` = ?,`jobPrice` = ?,`userId` = ?,`userName` = ?,`userPhoto` = ?,`isEnabled` = ?,`unreadCount` = ?,`lastMessageAt` = ?,`messageId` = ?,`message` = ?,`attachmentUrl` = ?,`messageStatus` = ?,`currency` = ? WHERE `id` = ?";
            }
        };
        // Created but never kept; no method deletes a single conversation.
        new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM conversation WHERE id = ?";
            }
        };
        // Has no WHERE clause, so executing it empties the whole conversation table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM conversation";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<Conversation> conversation, Continuation<? super Unit> continuation) {
        // The true argument runs the callable on Room's transaction dispatcher, and the caller
        // suspends until it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction covers the whole list. If any row throws, endTransaction runs
                // without setTransactionSuccessful and every row of this call is rolled back. An
                // empty list commits an empty transaction, and two items that collide keep the
                // later one under OR REPLACE.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfConversation.insert(conversation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Integer> getTotalUnreadCount() {
        // SUM over rows with unreadCount 2 and 3 gives 5, but over an empty table it gives one row
        // holding NULL, not 0.
        final String _sql = "SELECT SUM(unreadCount) as totalUnreadCount FROM conversation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable whenever the conversation table is invalidated. The false
        // argument means the query itself is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // For the empty-table case the single NULL cell makes the LiveData emit null,
                    // so observers must treat null as zero unread.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is reused on every re-run, so it goes back to Room's pool only
                // when this callable is finalized, not after each query.
                _statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, Conversation> getConversations() {
        // Newest lastMessageAt comes first, and conversations without a timestamp come last.
        return new ConversationFactory(RoomSQLiteQuery.acquire("SELECT * FROM conversation ORDER BY lastMessageAt DESC", 0));
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction opens and released in finally after it ends, so
                // the shared statement is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Conversation getConversationById(int conversationId) {
        // With a single bound value, IN (?) matches exactly like id = ?.
        final String _sql = "SELECT * FROM conversation WHERE id IN (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        // This is a blocking read; Room checks that it is not being called from inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the column is missing from the result, so a schema change
            // surfaces here instead of as silently wrong values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfJobPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "jobPrice");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
            final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAt");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
            final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final Conversation _result;
            // Only the first row is read, and no matching row gives null, so callers must handle
            // an absent conversation.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpJobId;
                _tmpJobId = _cursor.getInt(_cursorIndexOfJobId);
                final String _tmpJobTitle;
                _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                final double _tmpJobPrice;
                _tmpJobPrice = _cursor.getDouble(_cursorIndexOfJobPrice);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final String _tmpUserPhoto;
                _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                final boolean _tmpIsEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                // Any nonzero stored value reads as true, matching the 1 or 0 the adapters write.
                _tmpIsEnabled = _tmp != 0;
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                final DateTime _tmpLastMessageAt;
                final Long _tmp_1;
                // getLong would return 0 for a NULL column, so the check keeps a missing timestamp
                // as null before it reaches the converter.
                if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastMessageAt);
                }
                _tmpLastMessageAt = __dateTimeConverter.millisToDate(_tmp_1);
                final Integer _tmpMessageId;
                // messageId and messageStatus are Integer fields; the isNull checks stop a NULL
                // column from turning into 0.
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
                }
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpAttachmentUrl;
                _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
                final Integer _tmpMessageStatus;
                if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
                    _tmpMessageStatus = null;
                } else {
                    _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
                }
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                _result = new Conversation(_tmpId, _tmpJobId, _tmpJobTitle, _tmpJobPrice, _tmpUserId, _tmpUserName, _tmpUserPhoto, _tmpIsEnabled, _tmpUnreadCount, _tmpLastMessageAt, _tmpMessageId, _tmpMessage, _tmpAttachmentUrl, _tmpMessageStatus, _tmpCurrency);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query returned in every case, including when row
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insert(final Conversation conversation, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Wrapped in its own transaction so that a failed replace leaves the table
                    // unchanged.
                    __insertionAdapterOfConversation.insert(conversation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Conversation conversation, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this one conversation; the count of changed rows
                    // it produces is not used.
                    __updateAdapterOfConversation.handle(conversation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
