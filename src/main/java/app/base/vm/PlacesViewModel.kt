/*
 * Holds the address text the screen binds and the chosen location. locationUseCase is exposed for
 * callers to run lookups.
 */
package app.base.vm

import android.app.Application
import androidx.databinding.ObservableField
import app.obrabex.datainterfaces.models.LocationModel
import app.obrabex.repository.LocationViewModel

/**
 * ViewModel for looking up places and the address of a location
 */
class PlacesViewModel(
    application: Application,
    val locationUseCase: LocationViewModel
) : BaseViewModel(application) {

    @JvmField
    val address: ObservableField<String> = ObservableField("")

    /**
     * Null until a location is chosen, and nothing here resets it.
     */
    var selectedLocation: LocationModel? = null
}
