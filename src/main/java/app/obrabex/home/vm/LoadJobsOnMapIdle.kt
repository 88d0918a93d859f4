/*
 * Loads jobs around a given map center and publishes each result to mapItemsLiveData as a
 * JobMapItem.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.LocationModel
import app.ui.model.JobMapItem
import com.google.android.gms.maps.model.LatLng

internal class LoadJobsOnMapIdle(private val viewModel: AllJobsViewModel, private val center: LatLng) {
        suspend operator fun invoke() {
            // The current filter is reused with the map center as its location
            val currentFilter = viewModel.filterLiveData.value ?: JobFilter()
            // This changes the object held in filterLiveData, if there is one, so its location
            // moves without notifying observers.
            currentFilter.location = LocationModel("", "", "", "", center, "")
            // Only the list callback does any work; the other two are empty lambdas.
            viewModel.usecase.getJobsListForMap(currentFilter, 30, {}, { venueList: List<JobOutput> ->
                viewModel.mapItemsLiveData.value = venueList.map { ven -> JobMapItem(ven) }
            }, {})
        }
    }
