/*
 * Holds optional job search criteria and carries them through a Parcel. Each nullable number or
 * location is written as an int marker: 1 followed by the value when present, or 0 with nothing
 * after it when absent. createFromParcel reads the marker first to decide whether a value follows.
 * Only query relies on writeString, which can store null by itself. Fields carry no tags, so
 * writer and reader must keep the same field order. isEmpty, equals and hashCode all look at the
 * same nine fields.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

class JobFilter(
    var location: LocationModel? = null,
    var distance: Double? = null,
    var sortBy: Int? = null,
    val query: String? = null,
    var jobDone: Int? = null,
    var satisfiedClients: Int? = null,
    var priceLower: Double? = null,
    var priceHigher: Double? = null,
    var jobType: Int? = null
) : Parcelable {

    /**
     * True only when all nine criteria are null. A non-null query of any value, or a distance of
     * 0.0, still counts as set.
     */
    fun isEmpty(): Boolean {
        return location == null &&
                distance == null && 
                sortBy == null && 
                query == null && 
                jobDone == null && 
                satisfiedClients == null && 
                priceLower == null && 
                priceHigher == null &&
                jobType == null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobFilter> {
            override fun createFromParcel(source: Parcel): JobFilter {

                var _location: LocationModel? = null
                // Any nonzero marker counts as present, although writeToParcel only ever writes 1.
                // For example, a 0 here leaves location null and moves straight on to the distance
                // marker.
                val hasLatLong = source.readInt()
                if (hasLatLong != 0) _location = LocationModel.CREATOR.createFromParcel(source)

                var _distance: Double? = null
                val hasDistance = source.readInt()
                if (hasDistance != 0) _distance = source.readDouble()

                var _sortBy: Int? = null
                val hasSorty = source.readInt()
                if (hasSorty != 0) _sortBy = source.readInt()

                // No marker precedes query, because writeString already encodes null and
                // readString gives it back as null.
                val _query = source.readString()

                var _jobDone: Int? = null
                val hasJd = source.readInt()
                if (hasJd != 0) _jobDone = source.readInt()

                var _satisfiedClients: Int? = null
                val hasSfc = source.readInt()
                if (hasSfc != 0) _satisfiedClients = source.readInt()

                var _priceLower: Double? = null
                val hasPl = source.readInt()
                if (hasPl != 0) _priceLower = source.readDouble()

                var _priceHigher: Double? = null
                val hasPh = source.readInt()
                if (hasPh != 0) _priceHigher = source.readDouble()


                var _jobType: Int? = null
                val hasJobType = source.readInt()
                if (hasJobType != 0) _jobType = source.readInt()

                return JobFilter(
                    _location,
                    _distance,
                    _sortBy,
                    _query,
                    _jobDone,
                    _satisfiedClients,
                    _priceLower,
                    _priceHigher,
                    _jobType
                )
            }

            override fun newArray(size: Int): Array<JobFilter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with distance 5.0 and every other field null, this writes 0, then 1 and 5.0, then
     * 0, then the null string, then 0 five times.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (location != null) {
            dest.writeInt(1)
            // The !! is needed because location is a var, so Kotlin cannot smart-cast it after the
            // null check. The same holds for each field below.
            location!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (distance != null) {
            dest.writeInt(1)
            dest.writeDouble(distance!!)
        } else {
            dest.writeInt(0)
        }
        if (sortBy != null) {
            dest.writeInt(1)
            dest.writeInt(sortBy!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(query)
        
        if (jobDone != null) {
            dest.writeInt(1)
            dest.writeInt(jobDone!!)
        } else {
            dest.writeInt(0)
        }

        if (satisfiedClients != null) {
            dest.writeInt(1)
            dest.writeInt(satisfiedClients!!)
        } else {
            dest.writeInt(0)
        }
        if (priceLower != null) {
            dest.writeInt(1)
            dest.writeDouble(priceLower!!)
        } else {
            dest.writeInt(0)
        }

        if (priceHigher != null) {
            dest.writeInt(1)
            dest.writeDouble(priceHigher!!)
        } else {
            dest.writeInt(0)
        }

        if (jobType != null) {
            dest.writeInt(1)
            dest.writeInt(jobType!!)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString(): String {
        return "JobFilter(location=$location, distance=$distance, sortBy=$sortBy, query=$query, jobDone=$jobDone, satisfiedClients=$satisfiedClients, priceLower=$priceLower, priceHigher=$priceHigher, jobType=$jobType)"
    }

    /**
     * Compares field by field with each field's own equals, so location depends on LocationModel's
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobFilter) return false

        if (location != other.location) return false
        if (distance != other.distance) return false
        if (sortBy != other.sortBy) return false
        if (query != other.query) return false
        if (jobDone != other.jobDone) return false
        if (satisfiedClients != other.satisfiedClients) return false
        if (priceLower != other.priceLower) return false
        if (priceHigher != other.priceHigher) return false
        if (jobType != other.jobType) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so a filter with every field null hashes to 0. Each step
        // multiplies the running value by 31 before adding the next field.
        var result = location?.hashCode() ?: 0
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (jobDone?.hashCode() ?: 0)
        result = 31 * result + (satisfiedClients?.hashCode() ?: 0)
        result = 31 * result + (priceLower?.hashCode() ?: 0)
        result = 31 * result + (priceHigher?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        return result
    }

}
