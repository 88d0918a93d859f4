/*
 * Releases payment for the job at selectedIndex through the use case, then rebinds the returned
 * job before done runs.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

suspend fun JobDetailViewModel.acceptAndReleasePayment(
    success: (Boolean) -> Unit,
    done: () -> Unit,
    failed: (Message) -> Unit
) {
    useCase.releasePayment(success, { response ->
        bindJob(response.job)
        done()
    }, failed, selectedIndex)
}
