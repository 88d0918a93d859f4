package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobDetail

suspend fun JobDetailViewModel.acceptAndStartJob(
    success: (JobDetail) -> Unit,
    done: () -> Unit,
    failed: (Throwable?) -> Unit
) {
    // -1 is sent when job4 or its assignment is missing.
    val assignmentId = job4?.assignment?.id ?: -1
    useCase.acceptAndStartJob(success, { response ->
        bindJob(response.job)
        done()
    }, failed, assignmentId)
}
