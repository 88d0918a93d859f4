/*
 * Holds three security questions with their answers and moves them through an Android Parcel:
 * writeToParcel writes the three questions and then the three answers, and CREATOR reads that same
 * sequence back.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class SecretQuestion(
    val q1: Question,
    val q2: Question,
    val q3: Question,
    val q1Answer: String,
    val q2Answer: String,
    val q3Answer: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each question is read back by Question.createFromParcel in this same position, so
        // reordering any write here without its matching read shifts every later field.
        q1.writeToParcel(parcel, 0)
        q2.writeToParcel(parcel, 0)
        q3.writeToParcel(parcel, 0)
        parcel.writeString(q1Answer)
        parcel.writeString(q2Answer)
        parcel.writeString(q3Answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecretQuestion> {
        override fun createFromParcel(parcel: Parcel): SecretQuestion {
            // Each answer is read with readString()!!, so a null answer in the parcel throws
            // instead of building the object.
            return SecretQuestion(
                Question.createFromParcel(parcel),
                Question.createFromParcel(parcel),
                Question.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SecretQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
