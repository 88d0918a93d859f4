package app.obrabex.ui.fragments

import android.transition.TransitionManager
import android.view.ViewGroup
import app.obrabex.datainterfaces.models.LocationModel
import app.ui.common.closeKeyboard
import com.google.android.gms.maps.CameraUpdateFactory

/**
 *This is the handler object that holds the location
 *and containing the behaviour to be implemented once a location is selected.
 *@param owner The View of interest @see[LocationPickerFragment]
 */
internal class LocationSelectedHandler(
    private val owner: LocationPickerFragment
) : (LocationModel) -> Unit {
    /**
     *Represents an action to be performed, given one argument and returning no result.
     */
    override fun invoke(
        l: LocationModel
    ) {
        // The selection is stored before the map group is shown and the camera moves.
        owner.viewModel.selectedLocation = l
        owner.showMapGroup()
        // The camera centres on the chosen point at zoom 16.5.
        owner.googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                l.latLng,//lat, lng pair
                16.5f//zoom factor
            )
        )
        // Focus moves to the root after the keyboard closes, so searchField does not take focus
        // back.
        owner.binding.searchField.clearFocus() //remove focus and close keyboard
        owner.binding.searchField.closeKeyboard()
        owner.binding.root.requestFocus()

        //apply some animation is any
        val modifiedView = owner.binding.root as ViewGroup
        TransitionManager.beginDelayedTransition(modifiedView)
    }
}
