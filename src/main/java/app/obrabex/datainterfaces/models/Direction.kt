/*
 * Plain data model of a directions reply: a status with an optional error_message, and routes made
 * of legs with distances, durations, addresses and end points, plus an encoded overview polyline.
 * Every class gives all its parameters defaults, so Kotlin also gives each one a no-argument
 * constructor.
 */
package app.obrabex.datainterfaces.models

/**
 * A Google Directions API reply. Names follow the API's JSON keys; nearly everything is nullable,
 * including list elements, so readers must null-check at each level.
 */
data class Direction(
    val status: String? = null,
    val routes: List<Route?>? = null,
    val error_message: String? = null
) {
    /**
     * One route; it has one leg per stop, so a route with waypoints has several legs.
     */
    data class Route(
        val summary: String? = null,
        val legs: List<Leg?>? = null,
        val overview_polyline: Polyline? = null,
        val waypoint_order: List<Int>? = null
    )

    /**
     * duration_in_traffic is given only when a departure time was sent.
     */
    data class Leg(
        val distance: TextValue? = null,
        val duration: TextValue? = null,
        val duration_in_traffic: TextValue? = null,
        val start_address: String? = null,
        val end_address: String? = null,
        val start_location: LatLng? = null,
        val end_location: LatLng? = null
    )

    /**
     * A readable text with its value: metres for a distance, seconds for a duration.
     */
    data class TextValue(
        val text: String? = null,
        val value: Long? = null
    )

    /**
     * points is the encoded polyline string.
     */
    data class Polyline(
        val points: String? = null
    )

    /**
     * A point in degrees of latitude and longitude; either part may be missing.
     */
    data class LatLng(
        val lat: Double? = null,
        val lng: Double? = null
    )
}
