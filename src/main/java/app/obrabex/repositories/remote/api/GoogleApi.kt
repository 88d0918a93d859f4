/*
 * Calls the Google Maps Directions and Geocoding web services relative to the Retrofit base URL.
 * It returns Direction and Geolocation bodies. Every direction parameter is a required string, and
 * latlng carries the coordinates for a reverse address lookup.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Direction
import app.obrabex.datainterfaces.models.Geolocation
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleApi {

    @GET("directions/json")
    fun  getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") waypoints: String,
        @Query("departure_time") departure_time: String,
        @Query("traffic_model") traffic_model: String,
        @Query("units") units: String
    ): Deferred<Response<Direction>>

    @GET("geocode/json")
    fun getAddress(@Query("latlng") latlng: String): Deferred<Response<Geolocation>>
}
