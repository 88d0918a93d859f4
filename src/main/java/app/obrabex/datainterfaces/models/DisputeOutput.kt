/*
 * Carries one dispute record, including its documents, the disputing user and the related job, and
 * lets it travel between Android components as a Parcel. writeToParcel lays the fields down in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order. Both sides must therefore always change together.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class DisputeOutput(
        val id: Int,
        val reason: String,
        val summary: String,
        val docs: List<DocumentOutput>,
        val status: Int,
        val disputedBy: UserShort,
        val job: JobMinimal,
        val referenceId: Int?,
        val createdAt: DateTime?) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. reason and summary are
     * asserted non-null, so a parcel holding a null string in either place throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        // Documents are stored as a count followed by each document, without null markers
        parcel.readInt().let { count ->
            ArrayList<DocumentOutput>(count).apply {
                repeat(count) { add(DocumentOutput.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        UserShort.CREATOR.createFromParcel(parcel),
        JobMinimal.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readSerializable() as DateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reason)
        parcel.writeString(summary)
        parcel.writeInt(docs.size)
        for (doc in docs) {
            doc.writeToParcel(parcel, 0)
        }
        parcel.writeInt(status)
        disputedBy.writeToParcel(parcel, 0)
        job.writeToParcel(parcel, 0)
        // A 1 or 0 marker goes before the value so the reader can rebuild null, since a bare Int
        // has no null form.
        if (referenceId != null) {
            parcel.writeInt(1)
            parcel.writeInt(referenceId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisputeOutput> {
        override fun createFromParcel(parcel: Parcel): DisputeOutput {
            return DisputeOutput(parcel)
        }

        override fun newArray(size: Int): Array<DisputeOutput?> {
            return arrayOfNulls(size)
        }
    }

}
