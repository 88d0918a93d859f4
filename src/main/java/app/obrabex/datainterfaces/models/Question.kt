/*
 * Carries a question's id and body and implements Parcelable so it can be passed between Android
 * components. writeToParcel writes the id and then the body, and CREATOR reads them back in that
 * same order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class Question (
    private val id: Int,
    private val body: String
) : Parcelable {

    fun getBody() : String {
        return body
    }

    fun getId() : Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Fields are read in write order, int first and then string; the non-null assertion
            // throws if the string slot held null.
            return Question(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
