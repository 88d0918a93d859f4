/*
 * Loads every category with an empty query and stores them on the view model. It then maps them to
 * names on the IO dispatcher and reports the names.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun GetCategoriesContinuation2(
    viewModel: ServiceSelectionViewModel,
    onLoading: (Boolean) -> Unit,
    onCategories: (List<String>) -> Unit,
    onMessage: (Message) -> Unit
) {
    onLoading(true)
    // Loading is switched on here and off only once names are ready or an error arrives, so the
    // use case gets a no-op.
    viewModel.usecase.getCategoryList(onLoading = {}, query = "", onSuccess = { categories ->
        viewModel.categories = categories
        viewModel.scope.launch {
            val names = withContext(Dispatchers.IO) {
                viewModel.categories.map { it.getName() }
            }
            onLoading(false)
            onCategories(names)
        }
    }, onError = { message ->
        onLoading(false)
        onMessage(message)
    })
}
