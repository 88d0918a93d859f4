/*
 * Turns a Places FetchPlaceResponse into a LocationModel by reading the place's address, id,
 * coordinates and address components on the IO dispatcher, then reports through the
 * PlaceFetchSuccessListener. Both outcomes first switch loading off, then deliver either
 * onPlaceFound or onPlaceError.
 */
package app.base.vm

import app.obrabex.datainterfaces.models.LocationModel
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Job to obtain [LocationModel] from the Place Details Response
 * and call the appropriate callback in [callbacks]
 */
class PlaceDetailJob(
    private val callbacks: PlaceFetchSuccessListener,
    private val response: FetchPlaceResponse
) {

    suspend fun fetchDetail() {
        val location = withContext(Dispatchers.IO) {
            response.run {
                val address = place.address ?: ""
                val id = place.id ?: ""
                val latLng = place.latLng
                var shortName = ""
                var city = ""
                var country = ""

                this.place.run {
                    val place = this@run

                    // Without components the rest of this block is skipped and the names stay
                    // empty for the fallbacks below.
                    val addressComponent = place.addressComponents ?: return@run

                    addressComponent.asList()?.forEach { component ->
                        val types = component.types

                        // A later matching component overwrites an earlier one, so the last
                        // locality or administrative_area_level_2 seen becomes the city.
                        for (type in types) {
                            //locality is the Address Component Key for city
                            if (type == "locality" || type == "administrative_area_level_2")
                                city = component.name

                            if (type == "sublocality" || type == "sublocality_level_1")
                                shortName = component.name

                            if (type == "country")
                                country = component.name
                        }
                    }
                }

                // Example: with shortName "Soho", no city and address "1 Main St", the second
                // branch sets shortName to the address; with no sublocality but a city, shortName
                // takes the city.
                shortName = if (shortName.isEmpty() && city.isNotEmpty()) city
                else if (city.isEmpty() && address.isNotEmpty()) address
                else shortName

                if (city.isEmpty()) city = address

                //Construct the location model
                if (latLng != null && (city.isNotEmpty() || shortName.isNotEmpty()))
                    // Yields null when coordinates are missing or both names are still empty,
                    // which leads to the error callback.
                    LocationModel(id, address, shortName, city, latLng, country) else
                    null
            }
        }

        location?.let {
            callbacks.onLoading(false)
            callbacks.onPlaceFound(it)
        } ?: run {
            callbacks.onLoading(false)
            callbacks.onPlaceError("No Address Found")
        }
    }
}
