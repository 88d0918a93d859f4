/*
 * Holds a full withdrawal method as an immutable data class that Android can pass between
 * components as a Parcel. The parcel constructor and writeToParcel must read and write the same
 * fields in the same order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class WithdrawalMethodOutput(
        val id: Int,
        val methodType: String,
        val accountTitle: String?,
        val bankName: String?,
        val accountNumber: String?,
        val iban: String?,
        val swiftCode: String?,
        val paypalName: String?,
        val paypalEmail: String?
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel wrote them. The !! means a null
     * methodType in the parcel throws instead of building an object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Adding or reordering a field needs the same change in the parcel constructor, or every later
     * field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(methodType)
        parcel.writeString(accountTitle)
        parcel.writeString(bankName)
        parcel.writeString(accountNumber)
        parcel.writeString(iban)
        parcel.writeString(swiftCode)
        parcel.writeString(paypalName)
        parcel.writeString(paypalEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawalMethodOutput> {
        override fun createFromParcel(parcel: Parcel): WithdrawalMethodOutput {
            return WithdrawalMethodOutput(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawalMethodOutput?> {
            return arrayOfNulls(size)
        }
    }
}
