/*
 * Parcels a wallet snapshot of three Double amounts; the creator reads them back by position, so
 * write order and read order must stay in step.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class WalletInfo(
    val myWalletAmount: Double,
    val minimumWithdrawalAmount: Double,
    val withdrawalCharges: Double
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo {
            // No flags or lengths are stored, so swapping two reads would silently swap the
            // amounts, for example the minimum withdrawal and the charges.
            return WalletInfo(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<WalletInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(myWalletAmount)
        parcel.writeDouble(minimumWithdrawalAmount)
        parcel.writeDouble(withdrawalCharges)
    }
}
