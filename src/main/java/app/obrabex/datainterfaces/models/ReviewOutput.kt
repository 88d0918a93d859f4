/*
 * Models a received review and implements Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * that exact order. The nullable reviewer and tipAmount each get an int marker, 1 if present and 0
 * if absent, ahead of their data, because a bare parcel cannot signal null for a nested object or
 * a double.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class ReviewOutput (
    private val id: Int,
    private val rating: Int,
    private val content: String?,
    private val job: JobMinimal,
    private val reviewType: Int,
    private val reviewer: UserShort?,
    private val createdAt: DateTime,
    private val tipAmount: Double?
) : Parcelable {

    fun getContent() : String? {
        return content
    }

    fun getCreatedAt() : DateTime {
        return createdAt
    }

    fun getId() : Int {
        return id
    }

    fun getJob() : JobMinimal {
        return job
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getRating() : Int {
        return rating
    }

    fun getReviewer() : UserShort? {
        return reviewer
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(rating)
        parcel.writeString(content)
        job.writeToParcel(parcel, 0)
        parcel.writeInt(reviewType)
        // The marker lets the reader tell whether a UserShort follows; for a review with no
        // reviewer only a single 0 is written here.
        if (reviewer != null) {
            parcel.writeInt(1)
            reviewer!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(createdAt)
        // Same marker scheme: a tip of 2.5 is written as 1 followed by 2.5, and no tip is written
        // as just 0.
        if (tipAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(tipAmount)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReviewOutput> {
        /**
         * Constructor arguments are evaluated left to right, which keeps the reads in step with
         * the write order; reordering them would misread every later field.
         */
        override fun createFromParcel(parcel: Parcel): ReviewOutput {
            return ReviewOutput(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                JobMinimal.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() != 0) UserShort.CREATOR.createFromParcel(parcel) else null,
                parcel.readSerializable() as DateTime,
                if (parcel.readInt() != 0) { parcel.readDouble() } else { null }
            )
        }

        override fun newArray(size: Int): Array<ReviewOutput?> {
            return arrayOfNulls(size)
        }
    }
}
