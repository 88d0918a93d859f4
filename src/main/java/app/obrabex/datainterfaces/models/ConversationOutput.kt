/*
 * Carries one conversation with its user, job, unread count and optional last message, and moves
 * it either through an Android Parcel or into a flat Conversation entity. The Parcel constructor
 * reads values in exactly the order writeToParcel writes them, so a field added on one side must
 * be added on the other at the same position.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import app.obrabex.datainterfaces.entity.Conversation
import org.joda.time.DateTime

data class ConversationOutput (
    val id : Int,
    val user : UserShort,
    val job : JobMinimal,
    val unreadCount : Int,
    val lastMessage: MessageOutput?,
    val isEnabled: Boolean,
    val lastMessageAt: DateTime?
) : Parcelable {

    /**
     * User and job are read straight from their creators with no null marker, matching the
     * unconditional writes of these non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        UserShort.createFromParcel(parcel),
        JobMinimal.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() != 0) MessageOutput.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readSerializable() as DateTime?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        user.writeToParcel(parcel, 0)
        job.writeToParcel(parcel, 0)
        parcel.writeInt(unreadCount)
        // A 1 or 0 flag comes first so the reader knows whether a MessageOutput follows; a null
        // lastMessage writes only 0.
        if (lastMessage != null) {
            parcel.writeInt(1)
            lastMessage.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Stored as an int because the reader treats any nonzero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        // DateTime goes through Java serialization; null is written and read back as null.
        parcel.writeSerializable(lastMessageAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Java sees a static CREATOR field, which Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ConversationOutput> {
        override fun createFromParcel(parcel: Parcel): ConversationOutput {
            return ConversationOutput(parcel)
        }

        override fun newArray(size: Int): Array<ConversationOutput?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Flattens job, user and last message into Conversation fields; the name becomes first and
     * last name joined by a space, and with no last message every last-message value, including
     * the flag, stays null.
     */
    fun toConversation (userId : Int) : Conversation {
        return Conversation(
            id,
            job.id,
            job.title,
            job.price,
            user.id,
            user.firstName + " " + user.lastName,
            user.avatar?.url,
            isEnabled,
            unreadCount,
            lastMessage?.createdAt,
            lastMessage?.id,
            lastMessage?.body,
            lastMessage?.attachment?.url,
            // 3 when the last message was sent by this user, 4 otherwise
            lastMessage?.let{ if (userId == it.userId) 3 else 4 },
            job.currency)
    }
}
