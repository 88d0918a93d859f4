/*
 * Turns loading on, fetches services and stores them, then launches the category fetch, so
 * categories load only after services succeed.
 */
package app.obrabex.home.vm

import kotlinx.coroutines.launch

suspend fun PostJobViewModel.getItems(updateView: () -> Unit) {
    setLoading(true)
    jobUsecase.getServiceList(onLoading = {}, query = "", id = null, onSuccess = {
        services.value = it
        scope.launch {
            getCategories(updateView)
        }
    }, onError = {
        handleMessage(updateView, it)
    })
}
