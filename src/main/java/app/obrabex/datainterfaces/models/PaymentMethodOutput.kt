/*
 * Describes a payment method with card fields and PayPal fields, and makes it Parcelable by hand.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Nullable
 * Int and Boolean values are written as a presence flag followed by the value.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodOutput(
    val id: Int?,
    val methodType: String,
    val cardTitle: String?,
    val last4: String?,
    val cardType: String?,
    val expiry: String?,
    val isExpired: Boolean?,
    val paypalName: String?,
    val paypalEmail: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A 0 flag before id or isExpired gives
     * null and reads no value. For example, a flag of 1 followed by 42 gives id 42. readString()!!
     * throws if the parcel holds null where methodType should be.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the value when id is present, or a lone 0 when it is not. The
        // constructor depends on this flag.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(methodType)
        parcel.writeString(cardTitle)
        parcel.writeString(last4)
        parcel.writeString(cardType)
        parcel.writeString(expiry)
        isExpired?.let {
            parcel.writeInt(1)
            // After its presence flag, isExpired is written as 1 for true and 0 for false.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(paypalName)
        parcel.writeString(paypalEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion name Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethodOutput> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodOutput {
            return PaymentMethodOutput(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodOutput?> {
            return arrayOfNulls(size)
        }
    }
}
