/*
 * Turns each page of the conversation list query into Conversation objects for the paging library.
 * LimitOffsetDataSource, given the database, query and table name by ConversationFactory.create,
 * runs the query page by page and passes each page's cursor to convertRows. The factory reference
 * gives convertRows the DAO's shared date converter, so paged rows decode lastMessageAt the same
 * way getConversationById does.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.obrabex.datainterfaces.entity.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ConversationDataSource extends LimitOffsetDataSource<Conversation> {

    /**
     * Used only to reach factory.dao's date converter while mapping rows.
     */
    public final ConversationDao_Impl.ConversationFactory factory;

    @Override
    public List<Conversation> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page rather than once per row, and any
        // missing column throws before a row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(cursor, "jobId");
        final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
        final int _cursorIndexOfJobPrice = CursorUtil.getColumnIndexOrThrow(cursor, "jobPrice");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "userPhoto");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
        final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageAt");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentUrl");
        final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(cursor, "messageStatus");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        // Sized to the page's row count, so the list does not grow while rows are added.
        final List<app.obrabex.datainterfaces.entity.Conversation> _result = new ArrayList<app.obrabex.datainterfaces.entity.Conversation>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext visits every row of the page; an
        // empty page yields an empty list.
        while (cursor.moveToNext()) {
            final app.obrabex.datainterfaces.entity.Conversation _item;
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final int _tmpJobId;
            _tmpJobId = cursor.getInt(_cursorIndexOfJobId);
            final String _tmpJobTitle;
            _tmpJobTitle = cursor.getString(_cursorIndexOfJobTitle);
            final double _tmpJobPrice;
            _tmpJobPrice = cursor.getDouble(_cursorIndexOfJobPrice);
            final int _tmpUserId;
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName;
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserPhoto;
            _tmpUserPhoto = cursor.getString(_cursorIndexOfUserPhoto);
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value becomes true.
            _tmpIsEnabled = _tmp != 0;
            final int _tmpUnreadCount;
            _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
            final DateTime _tmpLastMessageAt;
            final Long _tmp_1;
            // getLong would give 0 for NULL, so the check keeps an absent timestamp as null for
            // the converter.
            if (cursor.isNull(_cursorIndexOfLastMessageAt)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfLastMessageAt);
            }
            _tmpLastMessageAt = factory.dao.__dateTimeConverter.millisToDate(_tmp_1);
            final Integer _tmpMessageId;
            // messageId and messageStatus are nullable, so NULL columns stay null instead of
            // becoming 0.
            if (cursor.isNull(_cursorIndexOfMessageId)) {
                _tmpMessageId = null;
            } else {
                _tmpMessageId = cursor.getInt(_cursorIndexOfMessageId);
            }
            final String _tmpMessage;
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
            final String _tmpAttachmentUrl;
            _tmpAttachmentUrl = cursor.getString(_cursorIndexOfAttachmentUrl);
            final Integer _tmpMessageStatus;
            if (cursor.isNull(_cursorIndexOfMessageStatus)) {
                _tmpMessageStatus = null;
            } else {
                _tmpMessageStatus = cursor.getInt(_cursorIndexOfMessageStatus);
            }
            final String _tmpCurrency;
            _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
            _item = new app.obrabex.datainterfaces.entity.Conversation(_tmpId, _tmpJobId, _tmpJobTitle, _tmpJobPrice, _tmpUserId, _tmpUserName, _tmpUserPhoto, _tmpIsEnabled, _tmpUnreadCount, _tmpLastMessageAt, _tmpMessageId, _tmpMessage, _tmpAttachmentUrl, _tmpMessageStatus, _tmpCurrency);
            _result.add(_item);
        }
        return _result;
    }

    public ConversationDataSource(ConversationDao_Impl.ConversationFactory factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // Passes the tables array on to LimitOffsetDataSource, which invalidates this source when
        // the conversation table changes, prompting the factory to create a fresh one.
        super(db, query, inTransaction, tables);
        this.factory = factory;
    }
}
