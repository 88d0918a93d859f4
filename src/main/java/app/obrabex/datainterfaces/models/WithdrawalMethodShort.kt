/*
 * Parcelable summary of a withdrawal method with only id, type, bank name, IBAN and PayPal email.
 * Fields are written and read back in the same fixed order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class WithdrawalMethodShort(
        val id: Int,
        val methodType: String,
        val bankName: String?,
        val iban: String?,
        val paypalEmail: String?
) : Parcelable {
    /**
     * Must match the write order below. A null methodType in the parcel fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Write order is id, methodType, bankName, iban, paypalEmail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(methodType)
        parcel.writeString(bankName)
        parcel.writeString(iban)
        parcel.writeString(paypalEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalMethodShort> {
        override fun createFromParcel(parcel: Parcel): WithdrawalMethodShort {
            return WithdrawalMethodShort(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawalMethodShort?> {
            return arrayOfNulls(size)
        }
    }
}
