/*
 * Bundles one job with its offers and questions so the whole set can travel inside a Parcel.
 * writeToParcel writes the job, then a count and the items of offers, then a count and the items
 * of questions. CREATOR.createFromParcel reads them back in that same sequence, so both sides must
 * change together. Equality and hashing compare all three parts by value.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

class JobDetail(
    val job: JobOutput,
    val offers: List<JobInquries>,
    val questions: List<JobInquries>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobDetail> {
            override fun createFromParcel(source: Parcel): JobDetail {
                val jopOutput = JobOutput.CREATOR.createFromParcel(source)
                val listQuestions = ArrayList<JobInquries>()
                // The first list in the parcel is offers. It is collected into listQuestions but
                // passed in the offers position below, while offersQuestions fills questions,
                // which matches the write order. A size of zero yields an empty list.
                val listQuestionsZize = source.readInt()
                (0 until listQuestionsZize).forEach { _ ->
                    val jobInquries = JobInquries.CREATOR.createFromParcel(source)
                    listQuestions.add(jobInquries)
                }
                val offersQuestions = ArrayList<JobInquries>()
                val offersZize = source.readInt()
                (0 until offersZize).forEach { _ ->
                    val jobInquries = JobInquries.CREATOR.createFromParcel(source)
                    offersQuestions.add(jobInquries)
                }
                return JobDetail(jopOutput, listQuestions, offersQuestions)
            }

            override fun newArray(size: Int): Array<JobDetail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested objects are written with flags 0 whatever flags this method receives.
        job.writeToParcel(dest, 0)
        dest.writeInt(offers.size)
        offers.forEach {
            it.writeToParcel(dest, 0)    
        }    
        dest.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(dest, 0)    
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobDetail) return false

        if (job != other.job) return false
        if (offers != other.offers) return false
        if (questions != other.questions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = job.hashCode()
        result = 31 * result + offers.hashCode()
        result = 31 * result + questions.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobDetail(job=$job, offers=$offers, questions=$questions)"
    }


}
