package app.obrabex.home.vm

class MarkJobCompleteCoroutine(
    private val viewModel: JobDetailViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit,
) {

    suspend fun run() {
        // Fetches by the current selectedIndex and rebinds the job.
        viewModel.useCase.markTheJobAsComplete(
            onStart,
            { job ->
                viewModel.bindJob(job.job)
                // Completion is signalled only once the job is bound.
                onComplete.invoke()
            },
            { onError(it.message) },
            viewModel.selectedIndex
        )
    }

}
