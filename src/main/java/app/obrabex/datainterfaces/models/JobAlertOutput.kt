/*
 * Describes a saved job alert and lets it be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree field by field. The order is id, a service
 * count followed by each service, a 1/0 marker then the location, a 1/0 marker then the distance,
 * typeOfPresence, and isEnabled as 1 or 0. toJobAlertInput turns the alert back into an input that
 * keeps only the service ids.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class JobAlertOutput(
        val id: Int,
        val services: List<Service>,
        val location: LocationOutput? = null,
        val distance: Double? = null,
        var typeOfPresence: Int = 2,
        var isEnabled: Boolean = false): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Services are written as a count followed by each entry
        parcel.writeInt(services.size)
        for (service in services) {
            service.writeToParcel(parcel, 0)
        }
        // Nullable fields get a 1/0 marker so the reader knows whether a value follows; without it
        // the later readInt and readDouble calls would misalign.
        if (location != null){
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(typeOfPresence)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobAlertOutput> {
        override fun createFromParcel(parcel: Parcel): JobAlertOutput {
            val id = parcel.readInt()
            var count = parcel.readInt()
            val services = ArrayList<Service>(count)
            // Reads exactly count services, so a count of 2 consumes two Service records before
            // the location marker is read.
            while (count != 0) {
                services.add(Service.CREATOR.createFromParcel(parcel))
                count--
            }
            val location = if (parcel.readInt() != 0) LocationOutput.CREATOR.createFromParcel(parcel) else null
            val distance = if (parcel.readInt() != 0) parcel.readDouble() else null
            val typeOfPresence = parcel.readInt()
            val isEnabled = parcel.readInt() != 0
            return JobAlertOutput(id, services, location, distance, typeOfPresence, isEnabled)
        }

        override fun newArray(size: Int): Array<JobAlertOutput?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keeps only each service's id, and uses the enabled argument in place of this alert's
     * isEnabled.
     */
    fun toJobAlertInput(enabled: Boolean): JobAlertInput {
        val serviceIds = mutableListOf<Int>()
        services.forEach {
            serviceIds.add(it.id)
        }
        return JobAlertInput(serviceIds, location?.toLocationModel()?.toLocationInput(), distance, typeOfPresence, enabled)
    }
}
