package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobDetail
import app.obrabex.datainterfaces.models.Message

class JobDeclineLoader(
    private val viewModel: JobDetailViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Message) -> Unit,
) {
    suspend fun load() {
        // The fetched job is bound before onComplete runs, so callers see it. The request is still
        // sent when the id falls back.
        viewModel.useCase.declineJob(
            onLoading = onLoading,
            onSuccess = { d: JobDetail ->
                viewModel.bindJob(d.job)
                onComplete()
            },
            onError = onError,
            // -1 when there is no job or no assignment
            id = viewModel.job4?.assignment?.id ?: -1
        )
    }
}
