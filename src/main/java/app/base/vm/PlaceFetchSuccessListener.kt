package app.base.vm

import app.obrabex.datainterfaces.models.LocationModel

/**
 * Callbacks of [PlaceDetailJob]
 */
interface PlaceFetchSuccessListener {

    /**
     * Called with false once the place details have been read.
     */
    fun onLoading(loading: Boolean)

    /**
     * Called with the location built from the place details.
     */
    fun onPlaceFound(location: LocationModel)

    /**
     * Called with a message when no address could be built.
     */
    fun onPlaceError(message: String)
}
