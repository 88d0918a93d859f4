/*
 * Fetches categories, moves any custom one to the end, publishes the list, then clears loading and
 * error state and refreshes the view; failures go to handleMessage.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Category

suspend fun PostJobViewModel.getCategories(updateView: () -> Unit) = jobUsecase.getCategoryList(
    onLoading = {},
    query = "",
    onSuccess = { cat: List<Category> ->
        var list = cat.toMutableList()
        // The custom category is always shown last
        val customCat = list.find { it.isCustom() }
        if (customCat != null) {
            // Removing before appending keeps the custom entry in the list once, at the end.
            list.remove(customCat)
            list.add(customCat)
            isSubmitting = true
        }
        categories.value = list
        setLoading(false)
        clearError()
        updateView()
    },
    onError = {
        handleMessage(updateView, it)
    }
)
