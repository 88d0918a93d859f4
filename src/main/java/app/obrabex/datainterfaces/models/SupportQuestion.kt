/*
 * Carries a support question with its title, answer and an integer type, and implements Parcelable
 * so Android can pass it through a Parcel, for example between components. writeToParcel and
 * CREATOR must keep the same field order: id, title, question, answer, type.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class SupportQuestion(val id: Int, val title: String, val question: String, val answer: String, val type: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportQuestion> = object : Parcelable.Creator<SupportQuestion> {
            override fun createFromParcel(parcel: Parcel): SupportQuestion {
                // Reads the fields back in the exact order writeToParcel wrote them. Each !!
                // throws if a string comes back null.
                return SupportQuestion(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SupportQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
