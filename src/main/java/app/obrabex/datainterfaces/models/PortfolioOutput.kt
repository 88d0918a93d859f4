/*
 * Describes a portfolio entry with an optional DocumentOutput image, and makes it Parcelable by
 * hand. The Parcel constructor reads fields in the order writeToParcel writes them. A 0/1 flag
 * comes before the nullable image and before sortOrder.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class PortfolioOutput(
    val id: Int,
    val image: DocumentOutput?,
    val description: String?,
    val sortOrder: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { DocumentOutput.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        image?.let {
            parcel.writeInt(1)
            // The image writes itself inline right after its flag, so its layout must match what
            // DocumentOutput.CREATOR reads back.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        // Writes 1 and then sortOrder when it is present, or a lone 0 when it is null.
        sortOrder?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortfolioOutput> {
        override fun createFromParcel(parcel: Parcel): PortfolioOutput {
            return PortfolioOutput(parcel)
        }

        override fun newArray(size: Int): Array<PortfolioOutput?> {
            return arrayOfNulls(size)
        }
    }
}
