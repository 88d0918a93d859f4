/*
 * Describes one offer or question entry on a job, with its author, attached documents, creation
 * time and seven display flags, and converts it to and from a Parcel. writeToParcel and
 * createFromParcel share one fixed sequence: id, optional jobId, content, optional amount, the
 * seven flags as ints, user, document count and items, createdAt, currency. Because this is a data
 * class, equality and hashing include the mutable flags. Changing a flag therefore changes how the
 * entry compares inside JobDetail lists.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class JobInquries(
        val id: Int,
        private val jobId: Int?,
        val content: String,
        val amount: Double?,
        var isMine: Boolean,
        var imJobOwner: Boolean,
        var byJobOwner: Boolean,
        var isReplay: Boolean,
        var hasReplay: Boolean,
        var showLine: Boolean,
        private var showReplayAndReport : Boolean,
        val user: UserShort,
        val docs: MutableList<DocumentOutput>,
        val createdAt: DateTime,
        val currency: String?
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobInquries> {

            override fun createFromParcel(source: Parcel): JobInquries  {
                val id = source.readInt()
                var jobId: Int? = null
                val hasJobId = source.readInt()
                if (hasJobId != 0)  jobId = source.readInt()
                // content is non-null in the constructor, so the !! assumes the writer stored a
                // real string. A null at this position throws here.
                val content = source.readString()!!

                var amount: Double? = null
                val hasAmount = source.readInt()
                if (hasAmount != 0) amount = source.readDouble()

                val isMine = source.readInt()
                // This value fills the imJobOwner parameter. Each flag is true for any nonzero
                // int, while writeToParcel stores only 1 or 0.
                val isImJobListType = source.readInt()
                val isByJobOwner = source.readInt()
                val isReplay = source.readInt()
                val hasReplay = source.readInt()
                val isShowLIne = source.readInt()
                val showReplayAndReport = source.readInt()
                val user = UserShort.CREATOR.createFromParcel(source)
                val listDoc = ArrayList<DocumentOutput>()
                val listZize = source.readInt()
                (0 until listZize).forEach { _ -> run {
                        val document = DocumentOutput.CREATOR.createFromParcel(source)
                        listDoc.add(document)
                    }
                }
                // createdAt goes through Java serialization, which DateTime supports. The cast
                // fails if the parcel holds anything else at this position.
                val createdAt = source.readSerializable() as DateTime
                val currency = source.readString()


                // Argument order must match the constructor exactly, since the flags are all
                // Boolean and a swap would still compile.
                return JobInquries(id, jobId, content, amount, isMine != 0, isImJobListType != 0, isByJobOwner != 0, isReplay != 0, hasReplay != 0, isShowLIne != 0, showReplayAndReport != 0, user, listDoc, createdAt, currency)
            }

            override fun newArray(size: Int): Array<JobInquries?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (jobId != null) {
            dest.writeInt(1)
            dest.writeInt(jobId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(content)
        if (amount != null) {
            dest.writeInt(1)
            dest.writeDouble(amount)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isMine) 1 else 0)
        dest.writeInt(if (imJobOwner) 1 else 0)
        dest.writeInt(if (byJobOwner) 1 else 0)
        dest.writeInt(if (isReplay) 1 else 0)
        dest.writeInt(if (hasReplay) 1 else 0)
        dest.writeInt(if (showLine) 1 else 0)
        dest.writeInt(if (showReplayAndReport) 1 else 0)

        user.writeToParcel(dest, 0)

        dest.writeInt(docs.size)
        docs.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeSerializable(createdAt)
        dest.writeString(currency)
    }


}
