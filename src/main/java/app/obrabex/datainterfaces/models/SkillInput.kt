/*
 * Carries a skill's service id, three optional lists of document ids, experience, certification
 * flag and optional certification status, and moves them through an Android Parcel as a flat run
 * of ints. The secondary constructor and writeToParcel must mirror each other exactly, field for
 * field and in the same order. Each nullable value is written as a presence flag (1 or 0) followed
 * by its data. CREATOR hands reading to that constructor.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

data class SkillInput(private val serviceId: Int,

                      private val skillDocsIds: List<Int>?,

                      private val introDocsIds: List<Int>?,

                      private val experience: Int,

                      private val isCertified: Boolean,

                      private val certificationDocsIds: List<Int>?,

                      private val certificationStatus: Int? = null) : Parcelable {

    /**
     * Arguments are evaluated left to right, so the reads follow writeToParcel's order. For
     * example, skillDocsIds [7, 9] is read back from 1, 2, 7, 9, and a lone 0 becomes null, which
     * keeps null distinct from an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                // generateSequence calls readInt lazily and take(size) stops after exactly size
                // reads, so a size of 0 consumes nothing more.
                generateSequence { parcel.readInt() }.take(size).forEach { list.add(it) }
                list
            } else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                generateSequence { parcel.readInt() }.take(size).forEach { list.add(it) }
                list
            } else null,
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                generateSequence { parcel.readInt() }.take(size).forEach { list.add(it) }
                list
            } else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Any reordering here must be repeated in the Parcel constructor, or every later field is read
     * from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId)

        if (skillDocsIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(skillDocsIds.size)
            skillDocsIds.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)

        if (introDocsIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(introDocsIds.size)
            introDocsIds.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)

        parcel.writeInt(experience)
        // The Boolean is stored as 1 or 0 and read back as non-zero.
        parcel.writeInt(if (isCertified) 1 else 0)

        if (certificationDocsIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(certificationDocsIds.size)
            certificationDocsIds.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)

        if (certificationStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(certificationStatus)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<SkillInput> {
        override fun createFromParcel(parcel: Parcel): SkillInput {
            return SkillInput(parcel)
        }

        override fun newArray(size: Int): Array<SkillInput?> {
            return arrayOfNulls(size)
        }
    }
}
