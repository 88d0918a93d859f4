/*
 * Wraps a single address lookup: fetchAddress hands the coordinates and the loading and success
 * callbacks to the view model's locationUseCase, and reduces a failure to its message before
 * calling onError.
 */
package app.base.vm

import app.obrabex.datainterfaces.models.LocationModel
import com.google.android.gms.maps.model.LatLng

/**
 * Job to fetch the address of a location by its coordinates
 */
class GeocodeCoroutine(
    private val viewModel: PlacesViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onSuccess: (LocationModel) -> Unit,
    private val onError: (String) -> Unit,
    private val location: LatLng
) {

    suspend fun fetchAddress() {
        viewModel.locationUseCase.getLocationModel(
            onLoading,
            onSuccess,
            { onError(it.message) },
            location
        )
    }
}
