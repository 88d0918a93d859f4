/*
 * Supplies the paged message list: the DAO implementation builds one instance with a compiled
 * query, and each create() wraps that query, the DAO's database and the message table name in a
 * new MessageDataSource.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.obrabex.datainterfaces.entity.Message;

/**
 * Factory for the paged message list of MessageDao_Impl; each instance holds its own query.
 */
public final class MessageRepository extends DataSource.Factory<Integer, Message> {
    /**
     * Exposes the DAO so data sources can reach its converter.
     */
    public final MessageDao_Impl dao;
    /**
     * The same query object is shared by every data source this factory creates.
     */
    private final RoomSQLiteQuery query;

    /**
     * Package-private, so only classes in app.db.dao, such as MessageDao_Impl, can construct it.
     */
    MessageRepository(MessageDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, Message> create() {
        // Each call builds a new data source over the same query; the paging library calls
        // create() again after the message table is invalidated.
        return new MessageDataSource(this, dao.__db, query, false, "message");
    }
}
