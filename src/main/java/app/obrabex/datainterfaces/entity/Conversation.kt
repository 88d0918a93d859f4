/*
 * Holds one conversation row for Room: job details, the other user, a preview of the latest
 * message and an unread counter. It is also Parcelable so it can be passed between Android
 * components. The private Parcel constructor reads values in exactly the order writeToParcel
 * writes them, and each nullable Int is written as a presence flag followed by the value.
 */
package app.obrabex.datainterfaces.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.obrabex.data.paging.DateConverters
import org.joda.time.DateTime

@Entity
data class Conversation(
        @PrimaryKey
        val id: Int,

        var jobId: Int,
        val jobTitle: String,
        val jobPrice: Double,
        val userId: Int,
        val userName: String,
        val userPhoto: String?,
        val isEnabled: Boolean,

        var unreadCount: Int,

        @TypeConverters(DateConverters::class)
        var lastMessageAt: DateTime?,

        var messageId: Int?,
        var message: String?,
        var attachmentUrl: String?,
        var messageStatus: Int?,

        val currency: String) : Parcelable {

    /**
     * The read order must match writeToParcel field for field, because swapping two calls would
     * silently shift values. The !! on jobTitle, userName and currency throws if a null string was
     * written.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readSerializable() as DateTime?,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(jobId)
        parcel.writeString(jobTitle)
        parcel.writeDouble(jobPrice)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(userPhoto)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(unreadCount)
        // Written with Java serialization, so a null DateTime reads back as null through the
        // nullable cast.
        parcel.writeSerializable(lastMessageAt)
        // For messageId 42 this writes 1 then 42; for null it writes only 0. The constructor reads
        // the second Int only after a nonzero flag.
        if (messageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(messageId!!)
        } else parcel.writeInt(0)
        parcel.writeString(message)
        parcel.writeString(attachmentUrl)
        if (messageStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(messageStatus!!)
        } else parcel.writeInt(0)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Conversation> = object : Parcelable.Creator<Conversation> {
            override fun createFromParcel(parcel: Parcel): Conversation {
                return Conversation(parcel)
            }

            override fun newArray(size: Int): Array<Conversation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
