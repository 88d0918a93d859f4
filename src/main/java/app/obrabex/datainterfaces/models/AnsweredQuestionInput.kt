/*
 * Writes question and then answer to the parcel, and CREATOR reads them back in the same order, so
 * changing one side means changing the other.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer given to one secret question (its number, 1 to 3), carried between screens as a
 * Parcelable and sent with verifications.
 */
data class AnsweredQuestionInput(
    val question: Int,
    val answer: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<AnsweredQuestionInput> {
        override fun createFromParcel(parcel: Parcel): AnsweredQuestionInput {
            return AnsweredQuestionInput(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AnsweredQuestionInput?> {
            return arrayOfNulls(size)
        }
    }
}
