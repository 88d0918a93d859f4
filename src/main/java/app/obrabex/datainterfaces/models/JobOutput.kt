/*
 * Data class holding a job's full details as received from the data layer, passed between Android
 * components as a Parcelable. Callers first call markOwnership to set the per-user flags isMine
 * and assignment.assignedToMe. They then call buildDetail, which pairs this object with flat lists
 * of offers and questions, or toJobMinimal for a smaller summary. Parceling is symmetric: the
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. Each nullable
 * field carries a 1/0 presence int ahead of its value.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class JobOutput(val id: Int,
                     val title: String?,
                     val description: String?,
                     val jobType: Int?,
                     val schedule: DateTime?,
                     val budget: Double?,
                     val service: Service?,
                     val location: LocationOutput?,
                     val images: List<DocumentOutput>?,
                     val videos: List<DocumentOutput>?,
                     val docs: List<DocumentOutput>?,
                     val status: Int,
                     val totalOffers: Int,
                     val totalQuestions: Int,
                     val reviewedByMe: Boolean?,
                     val owner: UserShort?,
                     var isMine: Boolean,
                     val offeredByMe: Boolean,
                     val createdAt: DateTime,
                     private val updatedAt: DateTime?,
                     private val offers: List<OfferAndQuestionOutput>,
                     private val questions: List<OfferAndQuestionOutput>,
                     var isFavorite: Boolean,
                     val completedOn: DateTime?,
                     val price: Double,
                     val conversationId: Int?,
                     val assignment: JobAssignmentOutput?,
                     val currency: String,
                     val minTip: Double?,
                     private val minOffer: Double?
    ) : Parcelable {

    /**
     * Reads fields in the same order and flag layout that writeToParcel uses; changing one side
     * without the other shifts every later field.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) Service.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) LocationOutput.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // Nullable document lists are stored as presence flag, then size, then each element; a
            // length of 0 gives an empty list rather than null.
            val length = parcel.readInt()
            val list = ArrayList<DocumentOutput>(length)
            for (index in 0 until length) {
                list.add(DocumentOutput.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val length = parcel.readInt()
            val list = ArrayList<DocumentOutput>(length)
            for (index in 0 until length) {
                list.add(DocumentOutput.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val length = parcel.readInt()
            val list = ArrayList<DocumentOutput>(length)
            for (index in 0 until length) {
                list.add(DocumentOutput.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) UserShort.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime?,
        kotlin.run {
            val length = parcel.readInt()
            val list = ArrayList<OfferAndQuestionOutput>(length)
            for (index in 0 until length) {
                list.add(OfferAndQuestionOutput.CREATOR.createFromParcel(parcel))
            }
            list
        },
        kotlin.run {
            val length = parcel.readInt()
            val list = ArrayList<OfferAndQuestionOutput>(length)
            for (index in 0 until length) {
                list.add(OfferAndQuestionOutput.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0,
        parcel.readSerializable() as DateTime?,
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) JobAssignmentOutput.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    /**
     * When the job has no owner, -1 is passed as the owner id. Offers and questions are flattened
     * separately, each with the same user and login context.
     */
    fun buildDetail(userId: Int, isLoggedIn:Boolean): JobDetail {
        return JobDetail(this, buildInquiries(offers, userId, owner?.id ?: -1 , isLoggedIn),
          buildInquiries(questions, userId, owner?.id ?: -1, isLoggedIn))
    }

    // Flattens each inquiry followed by its replies into a single list
    fun buildInquiries(inquiries: List<OfferAndQuestionOutput>, userId: Int, jobOwnerId: Int,
                       isLoggedIn:Boolean): List<JobInquries>{
        // Example: inquiry A with replies r1, r2 and inquiry B with none give [A, r1, r2, B]. r1
        // gets isLast false and r2 gets isLast true, and only B gets showReplyBox true.
        val items = ArrayList<JobInquries>()

        for (i in 0 until inquiries.size){
            // The reply box is offered only on inquiries that have no replies yet.
            val showReplyBox = inquiries[i].replies.isNullOrEmpty()
            items.add(inquiries[i].buildJobInquiry(userId, jobOwnerId, showReplyBox, isLoggedIn))
            for (j in 0 until inquiries[i].replies.size){
                // Marks the final reply of each inquiry; an inquiry with no replies never enters
                // this loop.
                val isLast = inquiries[i].replies.lastIndex == j
                items.add(inquiries[i].replies[j].toJobInquiry(userId, jobOwnerId, isLast))
            }
        }

        return items
    }


    /**
     * A null title becomes an empty string. postedBy and date are left at their defaults of null,
     * and the assignee comes from the assignment if one exists.
     */
    fun toJobMinimal(): JobMinimal {
        return JobMinimal(id, title?:"", status, assignment?.assignedTo, completedOn, price,
            currency)
    }

    /**
     * Mutates this instance in place and returns it, so it can be chained before buildDetail or
     * toJobMinimal.
     */
    fun markOwnership(userId: Int): JobOutput {
        // With no owner, null is compared with userId, so isMine is false. Example: owner id 7 and
        // userId 7 give true.
        isMine = owner?.id == userId

        // Only runs when an assignment exists; assignedToMe is false when nobody is assigned.
        assignment?.apply {
            assignedToMe = (assignedTo?.id == userId)
        }

        return this
    }

    /**
     * Field order here defines the parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Nullable primitives are written as a 1/0 presence flag, followed by the value only when
        // present.
        if (jobType != null) {
            parcel.writeInt(1)
            parcel.writeInt(jobType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(schedule)
        if (budget != null) {
            parcel.writeInt(1)
            parcel.writeDouble(budget)
        }else{
            parcel.writeInt(0)
        }
        if (service != null) {
            parcel.writeInt(1)
            service.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Layout for each optional list: flag 1, size, then each element's own parcel form; flag 0
        // alone for null.
        if (images != null) {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (videos != null) {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            videos.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (docs != null) {
            parcel.writeInt(1)
            parcel.writeInt(docs.size)
            docs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(status)
        parcel.writeInt(totalOffers)
        parcel.writeInt(totalQuestions)
        // The nullable Boolean takes two ints: presence, then 1 or 0 for the value.
        if (reviewedByMe != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (reviewedByMe) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (owner != null) {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Non-null booleans are stored as a single int, 1 for true and 0 for false.
        parcel.writeInt(if (isMine) 1 else 0)
        parcel.writeInt(if (offeredByMe) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        // The count must come first, because the reader uses it to know how many
        // OfferAndQuestionOutput entries to read.
        parcel.writeInt(offers.size)
        offers.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeSerializable(completedOn)
        parcel.writeDouble(price)
        if (conversationId != null) {
            parcel.writeInt(1)
            parcel.writeInt(conversationId)
        } else {
            parcel.writeInt(0)
        }
        if (assignment != null) {
            parcel.writeInt(1)
            assignment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // currency is written as a plain string; the reader asserts it is non-null.
        parcel.writeString(currency)

        if (minTip != null) {
            parcel.writeInt(1)
            parcel.writeDouble(minTip)
        } else {
            parcel.writeInt(0)
        }

        if (minOffer != null) {
            parcel.writeInt(1)
            parcel.writeDouble(minOffer)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field and uses it to rebuild JobOutput
     * instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<JobOutput> {
        override fun createFromParcel(parcel: Parcel): JobOutput {
            return JobOutput(parcel)
        }

        override fun newArray(size: Int): Array<JobOutput?> {
            return arrayOfNulls(size)
        }
    }

}
