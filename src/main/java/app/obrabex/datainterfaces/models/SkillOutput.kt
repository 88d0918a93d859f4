/*
 * Carries a skill in full form: id, Service, three optional DocumentOutput lists, experience,
 * certification flag and status. writeToParcel and CREATOR.createFromParcel must stay in matching
 * order. Each nested Service or DocumentOutput writes and reads its own bytes in the middle of
 * this stream. Each list is a presence flag, then its size, then its elements.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class SkillOutput(val id: Int,
                       val service: Service,
                       val skillDocs: List<DocumentOutput>?,
                       val introDocs: List<DocumentOutput>?,
                       val experience: Int,
                       val isCertified: Boolean,
                       val certificationDocs: List<DocumentOutput>?,
                       val certificationStatus: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Service is non-null, so it is written with no presence flag and read back
        // unconditionally.
        service.writeToParcel(parcel, 0)

        if (skillDocs != null) {
            parcel.writeInt(1)

            parcel.writeInt(skillDocs.size)

            // Each document is written in place, so reading needs DocumentOutput's creator to
            // consume exactly what its writeToParcel wrote, or every later field shifts.
            skillDocs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        if (introDocs != null) {
            parcel.writeInt(1)

            parcel.writeInt(introDocs.size)

            introDocs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        parcel.writeInt(experience)
        parcel.writeInt(if (isCertified) 1 else 0)

        if (certificationDocs != null) {
            parcel.writeInt(1)

            parcel.writeInt(certificationDocs.size)

            certificationDocs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        // Unlike SkillInput, the status here is non-null and written as a plain int with no flag.
        parcel.writeInt(certificationStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillOutput> {
        override fun createFromParcel(parcel: Parcel): SkillOutput {
            // Arguments are evaluated left to right, which matches the write order. A list flagged
            // 1 with size 2 reads two DocumentOutputs in sequence, and a flag of 0 reads as null.
            return SkillOutput(
                    parcel.readInt(),
                    Service.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<DocumentOutput>(size)
                        // take(size) limits the lazy sequence to exactly size creator calls; a
                        // size of 0 reads nothing.
                        generateSequence { DocumentOutput.CREATOR.createFromParcel(parcel) }.take(size).forEach { list.add(it) }
                        list
                    } else null,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<DocumentOutput>(size)
                        generateSequence { DocumentOutput.CREATOR.createFromParcel(parcel) }.take(size).forEach { list.add(it) }
                        list
                    } else null,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<DocumentOutput>(size)
                        generateSequence { DocumentOutput.CREATOR.createFromParcel(parcel) }.take(size).forEach { list.add(it) }
                        list
                    } else null,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SkillOutput?> {
            return arrayOfNulls(size)
        }
    }
}
