package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

suspend fun JobDetailViewModel.removeJobDetail(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,

) {
    val output = job4
    // Only a loaded job with status 0 is hidden. A null job4 or any other status goes to closeJob.
    if (output != null && output.status == 0) {
        useCase.hideJob(onLoading, onSuccess, onError, selectedIndex)
    } else {
        useCase.closeJob(onLoading, onSuccess, onError, selectedIndex)
    }

}
