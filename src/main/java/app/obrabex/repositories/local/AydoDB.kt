/*
 * Declares the Room database over conversations and messages at schema version 2. Date fields go
 * through DateConverters, and there is one DAO accessor per entity, which Room implements.
 */
package app.obrabex.repositories.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.obrabex.data.paging.DateConverters
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message
import app.db.dao.ConversationDao
import app.db.dao.MessageDao

@Database(
    version = 2,
    entities = [Conversation::class, Message::class])
@TypeConverters(DateConverters::class)
abstract class AydoDB : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
}
