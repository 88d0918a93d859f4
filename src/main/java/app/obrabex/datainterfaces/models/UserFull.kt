/*
 * Holds a full user record, flattens it into an Android Parcel and rebuilds it, and can narrow it
 * to a SelfUserOutput. writeToParcel and CREATOR.createFromParcel must agree field for field and
 * in the same order, because a Parcel is read back sequentially. A nullable nested object or
 * rating is preceded by an int flag of 1 or 0, each list by its size, and booleans travel as 1 or
 * 0. Nested types write and read their own fields at the current stream position through their
 * writeToParcel and CREATOR.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class UserFull(
    val firstName: String,
    val lastName: String,
    private val email: String?,
    private val phone: String?,
    val createdAt: DateTime,
    val id: Int,
    private val countryCode: String?,
    private var phoneConfirmed: Boolean,
    private var emailConfirmed: Boolean,
    val profile: UserProfileOutput?,
    private val profileSet: Boolean,
    val location: LocationOutput?,
    val avatar: DocumentOutput?,
    val aydoerRating: Double?,
    val posterRating: Double?,
    val completionPercentage: Double,
    val postedJobsCount: Int,
    val profileCompletion: Int,
    val assignmentRate: Double,
    val completedJobsCount: Int,
    val aydoerReviewsCount: Int,
    val posterReviewsCount: Int,
    val aydoerReviews: List<ReviewOutput>,
    val posterReviews: List<ReviewOutput>,
    val skills: List<SkillOutput>,
    val portfolios: List<PortfolioOutput>,
    val isFavorite: Boolean,
    var isMyProfile: Boolean,
    val lastSeen: DateTime?,
    val currency: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFull> = object : Parcelable.Creator<UserFull> {
            // Reads values in exactly the order writeToParcel wrote them, so reordering or adding
            // a field on only one side shifts every later read. For example, if the int before
            // profile is 0, profile becomes null and the next int read is profileSet.
            override fun createFromParcel(parcel: Parcel): UserFull {
                return UserFull(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as DateTime,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        // The nested creator reads only its own fields, which leaves the parcel
                        // positioned at the profileSet value.
                        UserProfileOutput.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        LocationOutput.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        DocumentOutput.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    mutableListOf<ReviewOutput>().apply {
                        // The range is built once, so the count is read a single time and the loop
                        // runs that many times. A count of 0 gives an empty list and reads nothing
                        // further for this list.
                        for (i in 0 until parcel.readInt()) {
                            add(ReviewOutput.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<ReviewOutput>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(ReviewOutput.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<SkillOutput>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(SkillOutput.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<PortfolioOutput>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(PortfolioOutput.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as DateTime?,
                    parcel.readString()!!
                )
            }

            // Used by the framework to size arrays of parcelled users, so slots start as null.
            override fun newArray(size: Int): Array<UserFull?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The names are non-null here, which is why createFromParcel asserts them with !!.
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName)
        // Nullable strings are written directly because Parcel records a null string itself, and
        // readString returns null for it, so no flag int is needed.
        parcel.writeString(this.email)
        parcel.writeString(this.phone)
        // DateTime is written as a Serializable, and readSerializable is cast back to DateTime on
        // the reading side.
        parcel.writeSerializable(this.createdAt)
        parcel.writeInt(this.id)
        parcel.writeString(this.countryCode)
        // A boolean is stored as 1 or 0 and restored by the reader's != 0 check.
        parcel.writeInt(if (this.phoneConfirmed) 1 else 0)
        parcel.writeInt(if (this.emailConfirmed) 1 else 0)
        // Writes the flag 1 followed by the profile's own fields, or only the flag 0 when profile
        // is null.
        this.profile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (this.profileSet) 1 else 0)
        this.location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        this.avatar?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // A flag precedes the rating so that a missing rating comes back as null rather than being
        // confused with a real 0.0.
        this.aydoerRating?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.posterRating?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeDouble(this.completionPercentage)
        parcel.writeInt(this.postedJobsCount)
        parcel.writeInt(this.profileCompletion)
        parcel.writeDouble(this.assignmentRate)
        parcel.writeInt(this.completedJobsCount)
        parcel.writeInt(this.aydoerReviewsCount)
        parcel.writeInt(this.posterReviewsCount)
        // The size goes first so the reader knows how many items follow before the next list's
        // size.
        parcel.writeInt(this.aydoerReviews.size)
        this.aydoerReviews.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(this.posterReviews.size)
        this.posterReviews.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(this.skills.size)
        this.skills.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(this.portfolios.size)
        this.portfolios.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (this.isFavorite) 1 else 0)
        parcel.writeInt(if (this.isMyProfile) 1 else 0)
        // lastSeen may be null; writeSerializable accepts null, and the reader's cast to DateTime?
        // then yields null.
        parcel.writeSerializable(this.lastSeen)
        parcel.writeString(this.currency)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Copies only the identity, contact, profile, rating and currency fields. A null email, phone
     * or countryCode becomes an empty string through orEmpty, while counts, reviews, skills,
     * portfolios, favorite flags and lastSeen are not carried over.
     */
    fun toSelfUserOutput(): SelfUserOutput {
        return SelfUserOutput(
            firstName = this.firstName,
            lastName = this.lastName,
            email = this.email.orEmpty(),
            phone = this.phone.orEmpty(),
            createdAt = this.createdAt,
            id = this.id,
            countryCode = this.countryCode.orEmpty(),
            phoneConfirmed = this.phoneConfirmed,
            emailConfirmed = this.emailConfirmed,
            profile = this.profile,
            profileSet = this.profileSet,
            location = this.location,
            avatar = this.avatar,
            aydoerRating = this.aydoerRating,
            posterRating = this.posterRating,
            currency = this.currency
        )
    }
}
