/*
 * Declares job alert management: a Listing of alerts returned directly, plus suspend edit and
 * remove calls keyed by an int id.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.JobAlertInput
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message

interface JobAlertRepository {
    /**
     * Takes both an id and a JobAlertInput, while removeJobAlert needs only the id; both report
     * success with no value.
     */
    suspend fun editJobAlert(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int, jobAlertInput: JobAlertInput)

    suspend fun removeJobAlert(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Unlike edit and remove, this call neither suspends nor uses callbacks; its results come in
     * the returned Listing.
     */
    fun getJobAlerts(): Listing<JobAlertOutput>
}
