/*
 * Models a reply with its author, a job-owner flag and a timestamp, implements Parcelable, and
 * converts itself into a JobInquries for display. toJobInquiry compares the viewer and owner ids
 * it is given with the author's id. writeToParcel and CREATOR have to keep the same field order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class ReplyOutput (
    private val id: Int,
    private val content: String,
    private val isMine: Boolean,
    private val user: UserShort,
    private val byJobOwner: Boolean,
    private val createdAt: DateTime
) : Parcelable {

    fun toJobInquiry(userId: Int, jobOwnerId: Int?, showLine: Boolean) : JobInquries {
        // With userId 5, jobOwnerId 9 and author id 9, this gives false, the next line gives
        // false, and the reply-by-owner flag gives true; a null jobOwnerId makes both owner flags
        // false.
        val userIsAydoer = userId == user.id
        val userIsJobOwner = jobOwnerId != null && userId == jobOwnerId
        val replyIsJobOwner = jobOwnerId != null && jobOwnerId == user.id

        // Fills the other positional arguments with fixed literals (-1, 0.0, an empty mutable
        // list, "USD" and the constant booleans) rather than with reply data.
        return JobInquries(id, -1, content, 0.0, userIsAydoer, userIsJobOwner, replyIsJobOwner, true, false, showLine, false, user, mutableListOf(), createdAt, "USD")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeInt(if (isMine) 1 else 0)
        // The user is written inline, so createFromParcel must read it with UserShort.CREATOR at
        // this same position.
        user.writeToParcel(parcel, 0)
        parcel.writeInt(if (byJobOwner) 1 else 0)
        // The DateTime is stored as a Serializable, and reading it back casts it, which throws if
        // that slot holds anything else.
        parcel.writeSerializable(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<ReplyOutput> {
        override fun createFromParcel(parcel: Parcel): ReplyOutput {
            return ReplyOutput(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                UserShort.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<ReplyOutput?> {
            return arrayOfNulls(size)
        }
    }
}
