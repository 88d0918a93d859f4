/*
 * Nested data classes mirror a geocoding response: a status, an error message and results, each
 * with address components, a formatted address and a geometry holding a point and two bounding
 * boxes. All fields default to null.
 */
package app.obrabex.datainterfaces.models

data class Geolocation(
    val status: String? = null,
    val results: List<Result?>? = null,
    val error_message: String? = null
) {
    data class Result(
        val address_components: List<Components?>? = null,
        val formatted_address: String? = null,
        val geometry: Geometry? = null,
        val place_id: String? = null,
        val types: List<String?>? = null
    )

    data class Components(
        val long_name: String? = null,
        val short_name: String? = null,
        val types: List<String?>? = null
    )

    data class Geometry(
        val location: LatLng? = null,
        val bounds: ViewPort? = null,
        val viewport: ViewPort? = null,
        val location_type: String? = null
    )

    data class ViewPort(
        val northeast: LatLng? = null,
        val southwest: LatLng? = null
    )

    /**
     * Coordinates are strings here, so callers must parse lat and lng before doing any arithmetic.
     */
    data class LatLng(
        val lat: String? = null,
        val lng: String? = null
    )
}
