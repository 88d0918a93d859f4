/*
 * Holds a service entry with its Category and writes it to, or rebuilds it from, an Android
 * Parcel, storing the two flags as ints and nesting the category last.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class Service(
    val id: Int,
    val name: String,
    val onlineEnabled: Boolean,
    val certificationRequired: Boolean,
    val category: Category
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (onlineEnabled) 1 else 0)
        parcel.writeInt(if (certificationRequired) 1 else 0)
        // The category is written after the scalar fields and read back last by
        // Category.createFromParcel, so both sides must keep this order.
        category.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Category.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }
}
