/*
 * Room's concrete database for the Conversation and Message tables at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate that does four things: it builds the tables and
 * the identity row on a new file, checks an existing file's tables against the expected columns
 * and foreign key on open, and relays create, open and destructive-migration events to the
 * registered callbacks. createInvalidationTracker names both tables so that observers hear of
 * writes to them. clearAllTables empties both tables in one transaction and then compacts the
 * file.
 */
package app.obrabex.repositories.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.ConversationDao;
import app.db.dao.ConversationDao_Impl;
import app.db.dao.MessageDao;
import app.db.dao.MessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room implementation of AydoDB, found by Room.databaseBuilder through its name. It creates the
 * conversation and message tables from the entities' fields and builds each DAO once.
 */
@SuppressWarnings("unchecked")
public final class AydoDB_Impl extends AydoDB {
    /**
     * Stored in room_master_table; a database created with another schema fails the identity
     * check. It is the MD5 of the two CREATE TABLE statements below.
     */
    public static final String IDENTITY_HASH = "eaa2515c976d5ffd23036a5d3144c895";

    /**
     * volatile, so a DAO assigned inside the synchronized block is seen fully constructed by
     * threads that take the unlocked fast path in conversationDao and messageDao.
     */
    private volatile ConversationDao _conversationDao;
    private volatile MessageDao _messageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 passed to Delegate is the schema version. When a file is at another version, Room
        // runs the configured migrations, or, if destructive migration is allowed, calls
        // dropAllTables and then createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Each NOT NULL column here must appear with notNull=true in onValidateSchema, and
                // each nullable column with false, or the next open fails validation. IF NOT
                // EXISTS keeps a rerun from failing on tables that already exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`id` INTEGER NOT NULL, `jobId` INTEGER NOT NULL, `jobTitle` TEXT NOT NULL, `jobPrice` REAL NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userPhoto` TEXT, `isEnabled` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `lastMessageAt` INTEGER, `messageId` INTEGER, `message` TEXT, `attachmentUrl` TEXT, `messageStatus` INTEGER, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Deleting a conversation deletes its messages.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `message` TEXT, `attachment` TEXT, `attachmentId` INTEGER, `createdAt` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `conversationId` INTEGER NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `Conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, which
                // RoomOpenHelper compares with IDENTITY_HASH on every later open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Reached only during destructive migration: every row in both tables is lost, and
                // createAllTables runs afterwards to rebuild them.
                db.execSQL("DROP TABLE IF EXISTS `Conversation`");
                db.execSQL("DROP TABLE IF EXISTS `Message`");
                // mCallbacks is copied to a local so the null check and the loop use the same
                // list; onCreate and onOpen follow the same pattern.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs once, for a file that did not exist, after createAllTables; a file that
                // already exists skips this and goes through onOpen only.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored first so that everything below, including callbacks that query through
                // the database, finds this connection in place.
                mDatabase = db;
                // Message has a foreign key, so SQLite must enforce them on every connection.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Starts change tracking on this connection for the tables named in
                // createInvalidationTracker, which is how observers of Conversation and Message
                // learn of writes.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration. The schema here defines no full-text-search tables,
                // so there are no sync triggers of its own to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected column is built as (name, type, notNull, primaryKeyPosition,
                // default, origin). primaryKeyPosition 1 makes id the only key column and 0 keeps
                // the rest out of the key, matching PRIMARY KEY(`id`).
                final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(15);
                _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("jobId", new TableInfo.Column("jobId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("jobPrice", new TableInfo.Column("jobPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("lastMessageAt", new TableInfo.Column("lastMessageAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("attachmentUrl", new TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read queries the live table's columns, foreign keys and indices, and
                // equals compares them with the expected description built above.
                final TableInfo _existingConversation = TableInfo.read(db, "Conversation");
                if (!_infoConversation.equals(_existingConversation)) {
                    // A mismatch stops the open and puts both descriptions in the message. For
                    // example, a userPhoto column created NOT NULL would not equal the
                    // notNull=false expected here.
                    return new RoomOpenHelper.ValidationResult(false, "Conversation(app.obrabex.datainterfaces.entity.Conversation).\n"
                            + " Expected:\n" + _infoConversation + "\n Found:\n" + _existingConversation);
                }
                final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(10);
                // The comparison records no AUTOINCREMENT flag, so id only has to be an INTEGER
                // primary key at position 1.
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("isMine", new TableInfo.Column("isMine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the referenced table, the on-delete action, the on-update
                // action, the local columns and the referenced columns, matching ON DELETE CASCADE
                // and ON UPDATE NO ACTION in the CREATE statement.
                _foreignKeysMessage.add(new TableInfo.ForeignKey("Conversation", "CASCADE", "NO ACTION", Arrays.asList("conversationId"), Arrays.asList("id")));
                final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, new HashSet<TableInfo.Index>(0));
                final TableInfo _existingMessage = TableInfo.read(db, "Message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "Message(app.obrabex.datainterfaces.entity.Message).\n"
                            + " Expected:\n" + _infoMessage + "\n Found:\n" + _existingMessage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        // The database name and the SQLite implementation both come from config, so the builder's
        // choices pass straight through, including an in-memory database when name is null.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "Conversation", "Message");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction covers both deletes: if either throws, endTransaction rolls back and
            // neither table is emptied.
            super.beginTransaction();
            // Foreign keys are checked at commit, so the two tables may be cleared in any order.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `Conversation`");
            _db.execSQL("DELETE FROM `Message`");
            super.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; the checkpoint and VACUUM
            // below run whether or not it committed.
            super.endTransaction();
            // The FULL checkpoint writes the logged changes into the main database file before
            // VACUUM rebuilds it, and the returned cursor is closed straight away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when clearAllTables was
            // called while an outer transaction was still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ConversationDao conversationDao() {
        // Double-checked locking: later calls return from the unlocked read, and the second null
        // check inside the lock stops two threads that both saw null from building two DAOs.
        if (_conversationDao != null) {
            return _conversationDao;
        } else {
            synchronized (this) {
                if (_conversationDao == null) {
                    _conversationDao = new ConversationDao_Impl(this);
                }
                return _conversationDao;
            }
        }
    }

    @Override
    public MessageDao messageDao() {
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized (this) {
                if (_messageDao == null) {
                    _messageDao = new MessageDao_Impl(this);
                }
                return _messageDao;
            }
        }
    }
}
