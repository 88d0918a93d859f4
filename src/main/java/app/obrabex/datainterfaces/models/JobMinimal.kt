/*
 * Data class holding a job's id, title, status, assignee, completion time, price and currency,
 * plus an optional poster and date, passed between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR hands
 * parcels to that constructor.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class JobMinimal(val id: Int,
                      val title: String,
                      private val status: Int,
                      val assignedTo: UserShort?,
                      val completedOn: DateTime?,
                      val price: Double,
                      val currency: String,
                      val postedBy: UserShort? = null,
                      val date: DateTime? = null
) : Parcelable {
    /**
     * Rebuilds the job from a parcel. Each read must match the write order in writeToParcel, or
     * later fields get misread. title and currency must have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) UserShort.CREATOR.createFromParcel(parcel) else null,
        parcel.readSerializable() as DateTime?,
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) UserShort.CREATOR.createFromParcel(parcel) else null,
        parcel.readSerializable() as DateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(status)
        // A 1/0 flag comes before the optional user, so the reader knows whether a UserShort
        // follows.
        if (assignedTo != null) {
            parcel.writeInt(1)
            assignedTo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Joda DateTime goes through Java serialization, and null is allowed.
        parcel.writeSerializable(completedOn)
        parcel.writeDouble(price)
        parcel.writeString(currency)
        if (postedBy != null) {
            parcel.writeInt(1)
            postedBy.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by this name to rebuild JobMinimal instances and
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<JobMinimal> {
        override fun createFromParcel(parcel: Parcel): JobMinimal {
            return JobMinimal(parcel)
        }

        override fun newArray(size: Int): Array<JobMinimal?> {
            return arrayOfNulls(size)
        }
    }

}
