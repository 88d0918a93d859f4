package app.base.vm

import app.obrabex.datainterfaces.models.LocationModel

/**
 * Callbacks of [PlaceDetailJob]
 */
interface PlaceFetchSuccessListener {

    /**
     * Called with false once the place details have been read.
     */
    fun onPlaceFound(found: Boolean)

    /**
     * Called with the location built from the place details.
     */
    fun onPlaceError(location: LocationModel)

    /**
     * Called with a message when no address could be built.
     */
    fun onComplete(message: String)
}
