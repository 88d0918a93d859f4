/*
 * Declares location helpers built on Google Maps types. One computes bounds around a center and
 * radius, and a suspend call looks up a LocationModel for a LatLng.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.LocationModel
import app.obrabex.datainterfaces.models.Message

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface LocationViewModel {
    /**
     * Computed synchronously from center and radius, with no callbacks or continuation.
     */
    fun getBounds(center: LatLng, radius: Double): LatLngBounds
    suspend fun getLocationModel(onLoading: (Boolean) -> Unit, onSuccess: (LocationModel) -> Unit, onError: (Message) -> Unit, latLng: LatLng)
}
