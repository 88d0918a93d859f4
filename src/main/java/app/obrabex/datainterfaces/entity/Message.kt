/*
 * Stores single chat messages in Room, each tied to a Conversation row through conversationId;
 * Room generates id, while messageId is a separate field.
 */
package app.obrabex.datainterfaces.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.obrabex.data.paging.DateConverters
import org.joda.time.DateTime

/**
 * CASCADE removes a conversation's messages when its Conversation row is deleted. Inserting a
 * message whose conversationId has no matching row fails the constraint.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Conversation::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("conversationId"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class Message(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,

        var messageId: Int,
        val message: String?,
        var attachment: String? = null,
        var attachmentId: Int? = null,

        @TypeConverters(DateConverters::class)
        var createdAt: DateTime,

        val isMine: Boolean,
        val userId: Int,
        val conversationId: Int,
        var status: Int) {
}
