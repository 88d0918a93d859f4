/*
 * Declares creating and updating job alerts from a JobAlertInput, each a suspend call whose
 * onComplete callback receives no value.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.JobAlertInput
import app.obrabex.datainterfaces.models.Message

interface JobAlertViewModel {
    /**
     * Only updateJobAlert takes the alert's id, declared as an int; addJobAlert takes just the
     * input.
     */
    suspend fun updateJobAlert(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, id: Int, input: JobAlertInput)

    suspend fun addJobAlert(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, input: JobAlertInput)
}
