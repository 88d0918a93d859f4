/*
 * Parcelable chat message with an optional attachment, read flag and Joda DateTime timestamp.
 * writeToParcel and the Parcel constructor must agree field by field. The nullable attachment is
 * preceded by an int presence marker, and the Boolean is stored as an int.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class MessageOutput(
  val id: Int,
  val body: String?,
  val attachment: DocumentOutput?,
  val conversationId: Int,
  val userId: Int,
  val isRead: Boolean,
  val createdAt: DateTime
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString(),
    parcel.readInt().run { if (this != 0) DocumentOutput.CREATOR.createFromParcel(parcel) else null },
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readSerializable() as DateTime
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(body)
    this.attachment.also {
      if (it != null) {
        // 1 signals that the attachment's own fields follow, matching the constructor's non-zero
        // check.
        parcel.writeInt(1)
        it.writeToParcel(parcel, 0)
      } else {
        parcel.writeInt(0)
      }
    }
    parcel.writeInt(conversationId)
    parcel.writeInt(userId)
    parcel.writeInt(if (isRead) 1 else 0)
    // DateTime travels as Serializable, and the constructor casts it back.
    parcel.writeSerializable(createdAt)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MessageOutput> {
    override fun createFromParcel(parcel: Parcel): MessageOutput {
      return MessageOutput(parcel)
    }

    override fun newArray(size: Int): Array<MessageOutput?> {
      return arrayOfNulls(size)
    }

  }
}
