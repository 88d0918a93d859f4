/*
 * Holds an offer or question on a job together with its replies and documents, parcels it for
 * Android, and turns it into a JobInquries row. writeToParcel and createFromParcel share one field
 * order. Each nullable number gets a 1 or 0 presence flag, and each list is preceded by its size,
 * so the reader knows how many nested items to read. buildJobInquiry compares user ids to set the
 * ownership flags.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class OfferAndQuestionOutput(val id: Int,
                                  val jobId: Int?,
                                  val content: String?,
                                  val amount: Double?,
                                  val user: UserShort,
                                  val isMine: Boolean,
                                  val replies: List<ReplyOutput>,
                                  val docs: List<DocumentOutput>,
                                  val createdAt: DateTime,
                                  val currency: String?) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    // writeInt cannot store null, so a flag comes first and the reader reads jobId only when it is
    // nonzero.
    if (jobId != null) {
      parcel.writeInt(1)
      parcel.writeInt(jobId)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(content)
    if (amount != null) {
      parcel.writeInt(1)
      parcel.writeDouble(amount)
    } else {
      parcel.writeInt(0)
    }
    // The user is written inline with no presence flag, so it must exist and is read back with
    // UserShort's creator.
    user.writeToParcel(parcel, 0)
    parcel.writeInt(if (isMine) 1 else 0)
    // The size goes before the items. For example, two replies write 2 and then two reply blocks,
    // which the reader's loop reads back twice.
    parcel.writeInt(replies.size)
    replies.forEach { it.writeToParcel(parcel, 0) }
    parcel.writeInt(docs.size)
    docs.forEach { it.writeToParcel(parcel, 0) }
    parcel.writeSerializable(createdAt)
    parcel.writeString(currency)
  }

  companion object CREATOR : Parcelable.Creator<OfferAndQuestionOutput> {
    override fun createFromParcel(parcel: Parcel): OfferAndQuestionOutput = with(parcel) {
      val id = readInt()
      val jobId = if (readInt() != 0) { readInt() } else null
      val content = readString()
      val amount = if (readInt() != 0) { readDouble() } else null
      val user = UserShort.CREATOR.createFromParcel(this)
      val isMine = readInt() != 0
      val replySize = readInt()
      val replies = mutableListOf<ReplyOutput>()
      for (i in 0 until replySize) {
        replies.add(ReplyOutput.CREATOR.createFromParcel(this))
      }
      val filesSize = readInt()
      val docs = mutableListOf<DocumentOutput>()
      for (i in 0 until filesSize) {
        docs.add(DocumentOutput.CREATOR.createFromParcel(this))
      }
      // The cast expects exactly the DateTime written by writeSerializable.
      val createdAt = readSerializable() as DateTime
      val currency = readString()
      OfferAndQuestionOutput(id = id, jobId = jobId, content = content, amount = amount, user = user, isMine = isMine, replies = replies, docs = docs, createdAt = createdAt, currency = currency)
    }

    override fun newArray(size: Int): Array<OfferAndQuestionOutput?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Example: currentUserId 5, inquiry user 7 and jobOwnerId 5 give isMine false, imJobOwner true
   * and byJobOwner false. A null jobOwnerId makes both owner flags false.
   */
  fun buildJobInquiry(currentUserId: Int, jobOwnerId: Int?, replyOpened: Boolean, isLoggedIn: Boolean): JobInquries {
    // is current user the same as inquiry owner?
    val isMine = this.user.id == currentUserId
    // is current user the same as job owner?
    val isThisMyJob = if (jobOwnerId != null) currentUserId == jobOwnerId else false
    // is inquiry owner the same as job owner?
    val isMyInquiry = if (jobOwnerId != null) jobOwnerId == this.user.id else false

    // An inquiry is never a reply, null content becomes an empty string, and hasReplay is true
    // only when replies exist.
    return JobInquries(id = this.id,
        user = this.user,
        jobId = this.jobId,
        imJobOwner = isThisMyJob,
        isMine = isMine,
        byJobOwner = isMyInquiry,
        isReplay = false,
        content = this.content ?: "",
        hasReplay = !this.replies.isNullOrEmpty(),
        createdAt = this.createdAt,
        amount = this.amount,
        currency = this.currency,
        docs = this.docs.toMutableList(),
        showLine = replyOpened,
        showReplayAndReport = isLoggedIn)
  }
}
