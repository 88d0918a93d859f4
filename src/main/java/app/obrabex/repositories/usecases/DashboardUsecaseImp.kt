/*
 * Runs the dashboard request on the IO dispatcher and reports through callbacks: a successful body
 * goes to onResults, while a failed response or thrown exception goes to onError through the
 * base-class handlers, after loading(false).
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.DashboardOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use-case for loading the dashboard from [ProfileApi].
 */
class DashboardUsecaseImp (
    private val repository: ProfileApi, parseErrors: ParseErrors
): BaseUsecase(parseErrors), DashboardViewModel {
    override suspend fun loadDashboard(
        loading: (Boolean) -> Unit,
        onResults: (DashboardOutput) -> Unit,
        onError: (Message) -> Unit) {

        try {
            val postsApiResponse = withContext(Dispatchers.IO) {
                repository.getDashboard().await()
            }

            loading(false)

            if (postsApiResponse.isSuccessful) {
                // A successful response with a null body calls neither onResults nor onError.
                postsApiResponse.body()?.let {
                    onResults(it)
                }
            } else {
                handleResponseError(postsApiResponse, onError)
            }
        } catch (e: Exception) {
            // An exception from the request skips the earlier loading(false), so it is signalled
            // here.
            loading(false)
            handleException(e, onError)
        }
    }
}
