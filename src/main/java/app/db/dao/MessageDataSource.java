/*
 * Turns the rows of a Room paging query into Message objects, one list for each page that
 * LimitOffsetDataSource requests through convertRows. The base class runs the query with its limit
 * and offset and passes the cursor here. The repository field is kept only to reach the
 * dateTimeConverter, which turns the stored createdAt millis into a DateTime.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.obrabex.datainterfaces.entity.Message;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MessageDataSource extends LimitOffsetDataSource<Message> {
  /**
   * Read on every row through repository.dao.dateTimeConverter, so it must be set before any page
   * is loaded.
   */
  public final MessageRepository repository;

  public MessageDataSource(MessageRepository repository, RoomDatabase db, RoomSQLiteQuery sql, boolean
      inTransaction, String... tables) {
    super(db, sql, inTransaction, tables);
    this.repository = repository;
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<Message> convertRows(Cursor cursor) {
    // Column positions are looked up once per page, not once per row. getColumnIndexOrThrow throws
    // if the query leaves out any of these ten columns, so the SQL must select all of them under
    // these names.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
    final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
    final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(cursor, "isMine");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    // Sized from the cursor's row count so the list does not grow while rows are added.
    final List<Message> _result = new ArrayList<Message>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Message _item;
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      final int _tmpMessageId;
      _tmpMessageId = cursor.getInt(_cursorIndexOfMessageId);
      final String _tmpMessage;
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
      final String _tmpAttachment;
      _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
      final Integer _tmpAttachmentId;
      // getInt returns 0 for SQL NULL, so this null check keeps a missing attachment apart from
      // attachment id 0.
      if (cursor.isNull(_cursorIndexOfAttachmentId)) {
        _tmpAttachmentId = null;
      } else {
        _tmpAttachmentId = cursor.getInt(_cursorIndexOfAttachmentId);
      }
      final DateTime _tmpCreatedAt;
      final Long _tmpCreatedAtMillis;
      // createdAt is boxed as Long for the same reason, so a NULL column reaches millisToDate as
      // null.
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAtMillis = null;
      } else {
        _tmpCreatedAtMillis = cursor.getLong(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = repository.dao.dateTimeConverter.millisToDate(_tmpCreatedAtMillis);
      final boolean _tmpIsMine;
      final int _tmpIsMineValue;
      _tmpIsMineValue = cursor.getInt(_cursorIndexOfMine);
      // isMine is stored as an integer: any nonzero value, such as 1, reads as true, and 0 reads
      // as false.
      _tmpIsMine = _tmpIsMineValue != 0;
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      final int _tmpConversationId;
      _tmpConversationId = cursor.getInt(_cursorIndexOfConversationId);
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _item = new Message(_tmpId,_tmpMessageId,_tmpMessage,_tmpAttachment,_tmpAttachmentId,_tmpCreatedAt,_tmpIsMine,_tmpUserId,_tmpConversationId,_tmpStatus);
      _result.add(_item);
    }
    return _result;
  }
}
