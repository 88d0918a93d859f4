/*
 * Loads services with an empty query and no id, stores them, then clears or shows the error.
 * onResult runs on both paths.
 */
package app.obrabex.home.vm

import kotlinx.coroutines.launch

suspend fun GetItemsContinuation2(
    viewModel: ServiceSelectionViewModel,
    onResult: () -> Unit
) {
    viewModel.setLoading(true)
    viewModel.usecase.getServiceList(onLoading = {}, query = "", id = null, onSuccess = { services ->
        viewModel.services = services
        viewModel.scope.launch {
            // Sorting runs in its own coroutine, so the lines below do not wait for it to finish.
            viewModel.sortServices()
        }

        viewModel.setLoading(false)
        viewModel.clearError()
        onResult()
    }, onError = { message ->
        viewModel.setLoading(false)
        viewModel.showError(message.code, message.message)
        onResult()
    })
}
