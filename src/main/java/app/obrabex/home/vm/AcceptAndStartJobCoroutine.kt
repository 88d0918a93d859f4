/*
 * Accepts and starts the current assignment, then rebinds the returned job before done runs.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

suspend fun JobDetailViewModel.acceptAndStartJob(
    success: (Boolean) -> Unit,
    done: () -> Unit,
    failed: (Message) -> Unit
) {
    // Falls back to -1 when job4 or its assignment is null.
    val assignmentId = job4?.assignment?.id ?: -1
    useCase.acceptAndStartJob(success, { response ->
        bindJob(response.job)
        done()
    }, failed, assignmentId)
}
