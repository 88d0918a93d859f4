/*
 * Loads categories and services from CategoryApi2 and caches the category list and the unfiltered
 * service list in memory, so repeat calls skip the request. Each call sends onLoading(true) and
 * then onLoading(false) before onSuccess, or before the shared BaseUsecase error handlers.
 * clearLookupCache empties both caches, so the next call fetches again.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.CategoryApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.CategoryRepository
import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryListUsecaseImp(
    private val repository: CategoryApi2,
    parseErrors: ParseErrors,
) : BaseUsecase(parseErrors), CategoryRepository {

    private val categories = mutableListOf<Category>()
    private val services = mutableListOf<Service>()

    override suspend fun getCategoryList(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Category>) -> Unit,
        onError: (Message) -> Unit,
        keyword: String
    ) {
        onLoading(true)
        // A filled cache is returned whatever keyword is passed, so a later call with a different
        // keyword gets the first stored list until clearLookupCache runs.
        if (categories.isNotEmpty()) {
            onLoading(false)
            onSuccess(categories)
            return
        }

        try {
            val result = withContext(Dispatchers.IO) {
                repository.getCategories(keyword).await()
            }
            if (result.isSuccessful) {
                onLoading(false)
                // With a successful response but a null body, loading is turned off and neither
                // onSuccess nor onError is called.
                result.body()?.let {
                    categories.clear()
                    categories.addAll(it)
                    onSuccess(it)
                }
                return
            }
            onLoading(false)
            handleResponseError(result, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }

    }

    override suspend fun getServiceList(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Service>) -> Unit,
        onError: (Message) -> Unit,
        keyword: String,
        categoryId: Int?
    ) {
        onLoading(true)
        // Only the unfiltered service list is cached
        if (categoryId == null && services.isNotEmpty()) {
            onLoading(false)
            onSuccess(services)
            return
        }
        try {
            val result = withContext(Dispatchers.IO) {
                repository.getServices(keyword, categoryId).await()
            }
            if (result.isSuccessful) {
                onLoading(false)
                result.body()?.let {
                    // Filtered results, for example categoryId 3, go to onSuccess without
                    // replacing the cached unfiltered list.
                    if (categoryId == null) {
                        this.services.clear()
                        this.services.addAll(it)
                    }
                    onSuccess(it)
                }
                return
            }
            onLoading(false)
            handleResponseError(result, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override fun clearLookupCache() {
        categories.clear()
        services.clear()
    }
}
