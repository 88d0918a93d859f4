/*
 * Describes the assignment of a job to a user and makes it Parcelable. Fields are written and read
 * in the same order: id, the UserShort, assignedToMe as 1 or 0, status, the accepted amount,
 * createdAt as a Serializable, then currency.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class JobAssignmentOutput (
    val id: Int,
    val assignedTo: UserShort,
    var assignedToMe: Boolean,
    val status: Int,
    val acceptedAmount: Double,
    val createdAt: DateTime,
    val currency: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        assignedTo.writeToParcel(parcel, 0)
        parcel.writeInt(if (assignedToMe) {1} else {0})
        parcel.writeInt(status)
        parcel.writeDouble(acceptedAmount)
        // createdAt goes through Java serialization, so the reader casts readSerializable back to
        // DateTime.
        parcel.writeSerializable(createdAt)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobAssignmentOutput> {
        override fun createFromParcel(parcel: Parcel): JobAssignmentOutput {
            // Constructor arguments are evaluated in order, so these reads line up with the writes
            // in writeToParcel.
            val output =  JobAssignmentOutput(
                parcel.readInt(),
                UserShort.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readSerializable() as DateTime,
                parcel.readString()!!
            )
            return output
        }

        override fun newArray(size: Int): Array<JobAssignmentOutput?> {
            return arrayOfNulls(size)
        }
    }
}
