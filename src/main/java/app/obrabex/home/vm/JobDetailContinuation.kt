/*
 * Fetches the view model's current job by id and hands the result to loadJob. Loading and error
 * states go to the given callbacks.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Message

suspend fun JobDetailContinuation(
    viewModel: AddUpdateJobViewModel,
    onLoading: (Boolean) -> Unit,
    onError: (Message) -> Unit
) {
    val useCase = viewModel.useCase
    // When job2 is null, the request is still made, with id -1.
    val job = viewModel.job2
    useCase.getJob(
        onLoading = onLoading,
        onSuccess = { jobOutput: JobOutput ->
            // When job is loaded, populate fields from output
            viewModel.loadJob(jobOutput, null, false)
        },
        onError = onError,
        id = job?.id ?: -1
    )
}
