/*
 * Turns a coordinate into a LocationModel by asking NotificationApi's geolocation endpoint and
 * reading address parts from the first result, and builds a square LatLngBounds around a center
 * point. getLocationModel reports only through its callbacks: onLoading(true) comes first, and
 * onLoading(false) comes before any onSuccess or onError. HTTP failures and thrown exceptions go
 * to the BaseUsecase helpers. getBounds uses destinationPoint to place two opposite corners on a
 * spherical Earth.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.LocationModel
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.LocationViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLocationUsecaseImp constructor(
    private val commonRepository: NotificationApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), LocationViewModel {


    override suspend fun getLocationModel(
        onLoading: (Boolean) -> Unit,
        onSuccess: (LocationModel) -> Unit,
        onError: (Message) -> Unit,
        latLng: LatLng
    ) {
        onLoading.invoke(true)
        try {
            val response = withContext(Dispatchers.IO) {
                // The query is latitude and longitude joined by a comma, e.g. LatLng(12.5, -3.25)
                // gives "12.5,-3.25".
                commonRepository.getGeolocation("${latLng.latitude},${latLng.longitude}").await()
            }
            if (!response.isSuccessful) {
                onLoading(false)
                handleResponseError(response, onError)
                return
            }
            val model = withContext(Dispatchers.IO) {
                response.body()?.let { geoLocResponse ->
                    var sublocality = ""
                    var locality = ""

                    var country = ""
                    var formatted_address = ""

                    var place_id = ""

                    // Address parts are read only when the status is "OK" and there is at least
                    // one result. Otherwise every field stays empty, and the check before
                    // onSuccess sends onError.
                    if (geoLocResponse.status == "OK" && (geoLocResponse.results?.size ?: 0) > 0) {
                        val results = geoLocResponse.results!![0]!!
                        place_id = results.place_id ?: ""
                        formatted_address = results.formatted_address ?: ""
                        results.address_components?.let { addressComponents ->
                            for (addressComponent in addressComponents) {
                                // One component can carry several types. A later component with a
                                // matching type overwrites an earlier value, and both
                                // "sublocality" and "sublocality_level_1" fill sublocality.
                                addressComponent!!.types.orEmpty().forEach { name ->
                                    when (name) {
                                        "locality" -> locality = addressComponent.long_name.orEmpty()
                                        "sublocality", "sublocality_level_1" -> sublocality =
                                            addressComponent.long_name.orEmpty()
                                        "country" -> country = addressComponent.long_name.orEmpty()
                                    }
                                }
                            }
                        }
                    }
                    // Example: sublocality "" and locality "Town" gives "Town". Locality "" and
                    // formatted_address "1 Main St" gives "1 Main St". In every other case
                    // sublocality is used, even when locality is also set.
                    val address = if (sublocality.isEmpty() && locality.isNotEmpty()) {
                        locality
                    } else if (locality.isEmpty() && formatted_address.isNotEmpty()) {
                        formatted_address
                    } else sublocality
                    LocationModel(
                        place_id,
                        formatted_address,
                        address,
                        if (locality.isEmpty()) formatted_address else locality,
                        latLng,
                        country
                    )
                }
            }
            onLoading.invoke(false)
            // The model is null when the response body is null. Success also needs a non-empty
            // address and country, so an "OK" reply with no country component still ends in
            // onError.
            if (model != null && model.address.isNotEmpty() && model.country.isNotEmpty()) {
                onSuccess.invoke(model)
            } else {
                onError.invoke(Message(0, "Unable to get location"))
            }
        } catch (exception: Exception) {
            // Loading is turned off here as well, so the caller's indicator is cleared on the
            // exception path too.
            onLoading.invoke(false)
            handleException(exception, onError)
        }
    }


    override fun getBounds(
        center: LatLng,
        mRadius: Double
    ): LatLngBounds {
        // A square whose half-side is r has a half-diagonal of r·√2. For r = 1000 m, the corners
        // sit about 1414.2 m away at bearings 225° (southwest) and 45° (northeast).
        val mRadius1 = mRadius * Math.sqrt(2.0)
        val southwestCorner: LatLng = destinationPoint(center, mRadius1, 225.0)
        val nortesatCorner: LatLng = destinationPoint(center, mRadius1, 45.0)
        return LatLngBounds(southwestCorner, nortesatCorner)
    }


    // Point at the given distance (meters) and bearing (degrees) from center, on a spherical Earth.
    fun destinationPoint(
        center: LatLng,
        distance: Double,
        bearing: Double
    ): LatLng {
        // The Earth radius is given in meters. Dividing by it turns the distance into an angle in
        // radians, e.g. 6371 m becomes about 0.001 rad.
        val radius = 6371009.0
        val distance1 = distance / radius
        val bearingRadians = Math.toRadians(bearing)
        val centerLatitude = Math.toRadians(center.latitude)
        val centerLongitude = Math.toRadians(center.longitude)
        val cosDistance = Math.cos(distance1)
        val sinDistance = Math.sin(distance1)
        val sinCenterLatitude = Math.sin(centerLatitude)
        val sinDistanceCosLatitude = sinDistance * Math.cos(centerLatitude)
        // Spherical destination formula: sin φ2 = sin φ1·cos δ + cos φ1·sin δ·cos θ, where φ1 is
        // the start latitude, δ the angular distance and θ the bearing.
        val sinLatitude = Math.cos(bearingRadians) * sinDistanceCosLatitude + cosDistance * sinCenterLatitude
        val longitude = centerLongitude + Math.atan2(
            Math.sin(bearingRadians) * sinDistanceCosLatitude,
            cosDistance - sinCenterLatitude * sinLatitude
        )
        // The longitude is converted back to degrees as computed, without wrapping it into the
        // -180 to 180 range.
        return LatLng(Math.toDegrees(Math.asin(sinLatitude)), Math.toDegrees(longitude))
    }

}
