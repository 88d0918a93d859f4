/*
 * Holds the jobs map's state in LiveData and plain fields, and starts marker loads in the view
 * model's scope. The typealias lets both names refer to this one class.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.repository.JobListFetcher
import app.ui.model.JobMapItem
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/** The map screens name this view model AllJobsViewModel. */
typealias AllJobsViewModel = MapViewModel

/**
 * State of the jobs map: the filter, the camera center and the markers loaded around it.
 */
class MapViewModel(
    val usecase: JobListFetcher,
    application: Application
) : BaseViewModel(application) {
    val filterLiveData = MutableLiveData<JobFilter?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val mapItemsLiveData = MutableLiveData<List<JobMapItem>>()

    var isMapReady: Boolean = false
    var selectedLatLng: LatLng? = null
    var center: LatLng? = null

    /** Loads the jobs around [center] with the current filter; the result replaces all markers. */
    fun loadJobsOnIdle(center: LatLng) {
        // The parameter shadows the center property, which stays unchanged here. Each call
        // launches a new coroutine, and none is cancelled.
        scope.launch {
            LoadJobsOnMapIdle(this@MapViewModel, center)()
        }
    }
}
