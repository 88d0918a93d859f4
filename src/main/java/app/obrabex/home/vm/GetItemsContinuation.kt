package app.obrabex.home.vm

import app.ui.common.fetchPagedWithDefaults
import kotlinx.coroutines.launch

suspend fun CategoryListViewModel.getItems(updateView: () -> Unit) {
    setLoading(true)
    jobUsecase.fetchPagedWithDefaults(onSuccess = {
        services.value = it
        scope.launch {
            // Categories load only after items succeed, in a separate coroutine on scope.
            getCategories(updateView)
        }
    }, onError = {
        handleMessage(updateView, it)
    })
}
