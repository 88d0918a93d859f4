/*
 * Saves a job alert through the use case, with the alert's input rebuilt so enabled equals
 * highlightNewJobs. Success triggers onRefresh and errors go to onFailure.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.Message

suspend fun JobAlertEditContinuation(
    viewModel: JobAlertListViewModel,
    onLoading: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onFailure: (Message) -> Unit,
    jobAlert: JobAlertOutput,
    highlightNewJobs: Boolean
) {
    viewModel.usecase.editJobAlert(
        onLoading = onLoading,
        onSuccess = { onRefresh() },
        onError = onFailure,
        id = jobAlert.id,
        jobAlertInput = jobAlert.toJobAlertInput(enabled = highlightNewJobs)
    )
}
