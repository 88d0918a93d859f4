/*
 * Bundles an id, a SkillListType, an optional CV document, an optional SkillOutput and an add-item
 * flag into a Parcel. Nested objects are written through their own writeToParcel after a presence
 * flag, and read back through their CREATOR in the same order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class SkillItem(
    val id: Int,
    val type: SkillListType,

    val cv: DocumentOutput?,
    val skillOutput: SkillOutput?,
    val isAddItem: Boolean
) : Parcelable {
    /**
     * The type is read back by enum name, so valueOf throws for an unknown name and !! throws when
     * the string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        SkillListType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) DocumentOutput.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SkillOutput.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)

        // A 1 flag is followed by the nested object's own bytes; 0 means null and nothing follows.
        if (cv != null) {
            parcel.writeInt(1)
            cv.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (skillOutput != null) {
            parcel.writeInt(1)
            skillOutput.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        parcel.writeInt(if (isAddItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillItem> {
        override fun createFromParcel(parcel: Parcel): SkillItem {
            return SkillItem(parcel)
        }

        override fun newArray(size: Int): Array<SkillItem?> {
            return arrayOfNulls(size)
        }
    }
}
