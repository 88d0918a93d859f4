package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

suspend fun JobDetailViewModel.removeJobDetail(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,

) {
    val output = job4
    // Only a loaded job with status 0 is deleted. A null job4 or any other status goes to cancelJob.
    if (output != null && output.status == 0) {
        useCase.deleteJob(onLoading, onSuccess, onError, selectedIndex)
    } else {
        useCase.cancelJob(onLoading, onSuccess, onError, selectedIndex)
    }

}
