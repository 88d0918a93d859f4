package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobDetail

suspend fun JobDetailViewModel.acceptAndReleasePayment(
    success: (JobDetail) -> Unit,
    done: () -> Unit,
    failed: (Throwable?) -> Unit
) {
    useCase.releasePayment(success, { response ->
        bindJob(response.job)
        // done runs only after the returned job is bound.
        done()
    }, failed, selectedIndex)
}
