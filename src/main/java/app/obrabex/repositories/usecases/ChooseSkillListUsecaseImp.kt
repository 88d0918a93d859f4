/*
 * Loads the services for a category through CategoryApi2 on the IO dispatcher and reports
 * progress, results and failures through the callbacks given to getSkillsServices. The fetched
 * list is kept in memory, so later calls on the same instance answer without a network request.
 * BaseUsecase turns HTTP errors and exceptions into a Message.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.CategoryApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service
import app.obrabex.repository.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChooseSkillListUsecaseImp(
    private val repository: CategoryApi2,
    parseErrors: ParseErrors
) : ServiceApi,BaseUsecase(parseErrors) {

    /**
     * Filled only from a successful response with a non-null body. An empty body leaves it empty,
     * so the next call fetches again.
     */
    private val services = mutableListOf<Service>()

    override suspend fun getSkillsServices(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Service>) -> Unit,
        onError: (Message) -> Unit,
        categoryId: String?
    ) {

    onLoading(true)
    // Serve the cached services once they have been loaded
    if(services.isNotEmpty()){
        onLoading(false)
        onSuccess(services)
    }else{
        try {
            val response = withContext(Dispatchers.IO) {
                repository.getServices(categoryId,null).await()
            }
            onLoading(false)
            if (response.isSuccessful()) {
                // A successful response with a null body calls neither onSuccess nor onError, so
                // the caller only sees onLoading(false).
                response.body()?.let { responseData ->
                    services.clear()
                    services.addAll(responseData)
                    onSuccess(responseData)
                }
            }else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

  }

}
