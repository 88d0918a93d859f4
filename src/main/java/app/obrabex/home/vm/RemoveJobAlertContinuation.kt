/*
 * Deletes a job alert by id through the use case. It calls onRefresh on success and passes errors
 * to onFailure.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

suspend fun RemoveJobAlertContinuation(
    viewModel: JobAlertListViewModel,
    onLoading: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onFailure: (Message) -> Unit,
    jobAlertId: Int
) {
    viewModel.usecase.removeJobAlert(
        onLoading = onLoading,
        onSuccess = { onRefresh() },
        onError = onFailure,
        id = jobAlertId
    )
}
