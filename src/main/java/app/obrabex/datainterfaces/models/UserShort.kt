/*
 * Packs a compact user summary into a Parcel and rebuilds it: names, an optional avatar, ratings
 * and a job count. createFromParcel must read the fields in the same order that writeToParcel
 * writes them.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class UserShort(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val avatar: DocumentOutput?,
    val aydoerRating: Double,
    val posterRating: Double,
    val completionPercentage: Double,
    val totalJobs: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UserShort> {
        override fun createFromParcel(parcel: Parcel): UserShort {
            return UserShort(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt()!=0) DocumentOutput.createFromParcel(parcel) else null,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserShort?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if(avatar!=null){
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeDouble(aydoerRating)
        parcel.writeDouble(posterRating)
        parcel.writeDouble(completionPercentage)
        parcel.writeInt(totalJobs)
    }
}
