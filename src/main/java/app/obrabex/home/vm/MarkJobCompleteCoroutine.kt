/*
 * Marks the view model's selected job complete through the use case, then rebinds the returned job
 * into the view model before signalling completion; errors pass through unchanged.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

class MarkJobCompleteCoroutine(
    private val viewModel: JobDetailViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Message) -> Unit,
) {

    suspend fun run() {
        viewModel.useCase.markTheJobAsComplete(
            onStart,
            { job ->
                viewModel.bindJob(job.job)
                onComplete.invoke()
            },
            onError,
            viewModel.selectedIndex
        )
    }

}
