/*
 * Holds a user's account data and moves it through an Android Parcel. writeToParcel writes each
 * field in declaration order, and CREATOR.createFromParcel reads the fields back in that exact
 * order. Adding, removing or reordering a field therefore means changing both sides together.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class SelfUserOutput(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val createdAt: DateTime,
    val id: Int,
    val countryCode: String,
    var phoneConfirmed: Boolean,
    var emailConfirmed: Boolean,
    val profile: UserProfileOutput?,
    val profileSet: Boolean,
    val location: LocationOutput?,
    val avatar: DocumentOutput?,
    val aydoerRating: Double?,
    val posterRating: Double?,
    val currency: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        // createdAt is stored with writeSerializable and cast back to DateTime when read.
        parcel.writeSerializable(createdAt)
        parcel.writeInt(id)
        parcel.writeString(countryCode)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (phoneConfirmed) 1 else 0)
        parcel.writeInt(if (emailConfirmed) 1 else 0)
        // Each nullable field writes a presence int before its payload. A null profile writes only
        // 0, and the reader, seeing 0, reads no payload and yields null. A 1 means
        // profile.writeToParcel follows.
        if (profile != null) {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(if (profileSet) 1 else 0)
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (avatar != null) {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // Ratings use the same flag pattern: a null rating takes one int, and a rating of 4.5
        // takes the int 1 followed by the double 4.5.
        if (aydoerRating != null) {
            parcel.writeInt(1)
            parcel.writeDouble(aydoerRating)
        } else parcel.writeInt(0)
        if (posterRating != null) {
            parcel.writeInt(1)
            parcel.writeDouble(posterRating)
        } else parcel.writeInt(0)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfUserOutput> {
        override fun createFromParcel(parcel: Parcel): SelfUserOutput {
            // The string fields are force-unwrapped with !!, so a parcel holding a null for any of
            // them throws instead of building the object.
            return SelfUserOutput(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) UserProfileOutput.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) LocationOutput.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DocumentOutput.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelfUserOutput?> {
            return arrayOfNulls(size)
        }
    }
}
