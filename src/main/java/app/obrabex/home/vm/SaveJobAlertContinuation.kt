/*
 * Builds a job-alert input from the selected services, location, distance and tab on the IO
 * dispatcher, then updates the existing alert when editing or adds a new one.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobAlertInput
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServiceSearchViewModel.saveJobAlert(
    success: (Boolean) -> Unit,
    loading: () -> Unit,
    block: (Message) -> Unit
) {
    val input = withContext(Dispatchers.IO) {
        val ids = mutableListOf<Int>()
        // A null services value leaves the id list empty.
        services.value?.forEach {
            ids.add(it.id)
        }
        JobAlertInput(
            ids,
            location?.toLocationInput(),
            distanceKm.get(),
            selectedTab.get()
        )
    }
    if (isEdit.get()) {
        // When no output is loaded, -1 is sent as the alert id.
        val id = output?.id ?: -1
        usecase.updateJobAlert(success, loading, block, id, input)
    } else {
        usecase.addJobAlert(success, loading, block, input)
    }

}
